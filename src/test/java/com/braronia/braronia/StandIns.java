package com.braronia.braronia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.PasienAPI;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.customhome.rsbk.DashboardActivity;
import com.braronia.braronia.ui.detaildokterpraktek.DetailDokterPraktekActivity;
import com.braronia.braronia.ui.editpasien.EditPasienActivity;
import com.braronia.braronia.ui.listpasien.ListPasienActivity;
import com.braronia.braronia.ui.profile.ProfileActivity;
import com.braronia.braronia.ui.section.PoliActivity;
import com.braronia.braronia.ui.section.slidingtab.tabdokterpoli.DokterPoliFragment;
import com.braronia.braronia.ui.splash.SplashScreenActivity;
import com.braronia.braronia.ui.welcome.WelcomeScreenActivity;
import com.braronia.stubserver.StubServer;
import com.firebase.ui.auth.SignInActivity;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** What the tests share: the stand-in server, waiting for the app's background work, screen texts. */
public final class StandIns {

    private StandIns() {
    }

    /** Starts the stand-in server (once) and points the app's directions and fallback BPJS calls at it. */
    public static String server() {
        String base = StubServer.start();
        System.setProperty("braronia.google.endpoint", base);
        System.setProperty("braronia.bpjs.endpoint", base + "bpjs/");
        return base;
    }

    /** Runs the main looper until the condition holds: the app's Rx and Firestore work comes back on it. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** What a Firestore stand-in task gives, once the main looper has delivered it. */
    public static <T> T result(Task<T> task) {
        waitUntil(task::isComplete);
        return task.getResult();
    }

    /** Waits until the activity starts another one, and hands back the intent it started. */
    public static Intent nextStarted(Activity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The screens that the tests have opened, oldest first, so that they can be paused and closed. */
    private static final List<ActivityController<? extends Activity>> OPEN = new ArrayList<>();

    /** Creates, starts and resumes the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            return open(Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Activity> T open(ActivityController<T> controller) {
        OPEN.add(controller);
        return controller.setup().get();
    }

    private static ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> controller : OPEN) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new AssertionError("not opened through StandIns: " + activity);
    }

    /**
     * Walks the start path from the launcher, as a user on a first launch does: Splash, then the
     * welcome slides (Next on each), then the Dashboard, which it hands back once its articles show.
     * Each screen is handed to onScreen once it has loaded.
     */
    public static DashboardActivity startApp(Consumer<Activity> onScreen) {
        server();
        // The screens an earlier test left open close first, as they would before a new start.
        closeAll();
        SplashScreenActivity splash = open(Robolectric.buildActivity(SplashScreenActivity.class));
        onScreen.accept(splash);
        Intent welcome = nextStarted(splash);
        assertEquals(WelcomeScreenActivity.class.getName(), welcome.getComponent().getClassName());

        WelcomeScreenActivity welcomeScreen = launch(welcome);
        ViewPager slides = welcomeScreen.findViewById(R.id.viewpager_welcome);
        waitUntil(() -> slides.getAdapter() != null);
        onScreen.accept(welcomeScreen);
        for (int slide = 0; slide < slides.getAdapter().getCount(); slide++) {
            welcomeScreen.findViewById(R.id.btn_next).performClick();
        }
        Intent dashboard = nextStarted(welcomeScreen);
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());

        DashboardActivity home = launch(dashboard);
        RecyclerView articles = home.findViewById(R.id.rv_artikel_berita);
        waitUntil(() -> articles.getAdapter() != null && articles.getAdapter().getItemCount() > 0);
        onScreen.accept(home);
        return home;
    }

    /**
     * Answers the sign-in screen that the activity has just started for a result: the activity
     * pauses under it; fills in the email, name and password, signs in, and hands the result back
     * to the activity, which resumes.
     */
    public static void signIn(Activity from, String email, String name) {
        Intent intent = startedForResult(from, SignInActivity.class);
        ActivityController<? extends Activity> fromController = controllerOf(from);
        fromController.pause();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, new Intent(intent)).setup().get();
        ViewGroup form = (ViewGroup) ((ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < form.getChildCount(); i++) {
            View field = form.getChildAt(i);
            if (field instanceof EditText) {
                String hint = ((EditText) field).getHint().toString();
                ((EditText) field).setText(hint.equals("Email") ? email : hint.equals("Name") ? name : "rahasia1");
            } else if (field instanceof Button) {
                field.performClick();
            }
        }
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
        shadowOf(from).receiveResult(intent, Activity.RESULT_OK, null);
        fromController.resume();
    }

    /** The texts of the visible TextViews of a view tree, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The intent the activity started for a result that opens the screen; older starts are skipped. */
    public static Intent startedForResult(Activity from, Class<? extends Activity> screen) {
        waitUntil(() -> {
            ShadowActivity.IntentForResult next = shadowOf(from).peekNextStartedActivityForResult();
            if (next != null && !next.intent.resolveActivity(from.getPackageManager()).getClassName().equals(screen.getName())) {
                shadowOf(from).getNextStartedActivityForResult();
                return false;
            }
            return next != null;
        });
        return shadowOf(from).getNextStartedActivityForResult().intent;
    }

    /** Waits until the screen opened from the intent finishes, and hands its result back to the activity. */
    public static void finished(Activity from, Intent started, Activity screen) {
        waitUntil(screen::isFinishing);
        shadowOf(from).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /**
     * Signs in from the Dashboard's notification menu, then books through the app's data layer a
     * reservation a day from tomorrow for that many days, each of which gives a notification.
     */
    public static List<Reservasi> signInAndBook(DashboardActivity home, String email, int days) {
        waitUntil(() -> {
            shadowOf(home).clickMenuItem(R.id.action_notification);
            return shadowOf(home).peekNextStartedActivityForResult() != null;
        });
        signIn(home, email, email);
        DataManager data = App.getInstance().getComponent().getDataManager();
        Faskes faskes = data.getCurrentFaskes().blockingGet();
        List<Reservasi> booked = new ArrayList<>();
        for (int day = 1; day <= days; day++) {
            Reservasi reservasi = new Reservasi();
            reservasi.setUntukTanggal(LocalDate.now().plusDays(day).toString());
            reservasi.setUntukDokterID("DR001");
            reservasi.setUntukSectionID("SEC001");
            reservasi.setWaktuID(1);
            reservasi.setBraroNiaUserId(FirebaseAuth.getInstance().getUid());
            reservasi.setBraroNiaRelasiId("pasien-" + email);
            reservasi.setNama(email);
            booked.add(data.saveReservasi(faskes, reservasi).blockingGet());
        }
        return booked;
    }

    /** Closes the test's screens while its main looper still holds their pending work. */
    public static void closeAll() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<? extends Activity> controller : OPEN) {
            controller.pause().stop().destroy();
        }
        OPEN.clear();
    }

    /**
     * Opens Profile from the Dashboard's menu. With an email, that account signs in first (its stored
     * profile holding the phone number, when one is given) and Profile shows it; without, it shows
     * the login card.
     */
    public static ProfileActivity openProfile(String email, String phone) {
        DashboardActivity dashboard = startApp(screen -> { });
        if (email != null) {
            String uid = FirebaseAuth.getInstance().signIn(email, "Pengguna", "rahasia1").getUid();
            if (phone != null) {
                FirebaseFirestore.getInstance().collection("user").document(uid)
                        .set(Collections.singletonMap("noHp", phone));
            }
        }
        shadowOf(dashboard).clickMenuItem(R.id.action_profile);
        ProfileActivity profile = launch(nextStarted(dashboard));
        waitUntil(() -> profile.findViewById(email == null ? R.id.cv_login : R.id.linear_profile).getVisibility() == View.VISIBLE);
        return profile;
    }

    /** Walks the start path, signs in from the Dashboard's reservation-list tile, hands back the Dashboard. */
    public static DashboardActivity startAppSignedIn(String email, String name) {
        FirebaseAuth.getInstance().signOut();
        DashboardActivity home = startApp(screen -> { });
        // The screens started on the way (the Dashboard among them) are no sign-in screen.
        shadowOf(home).clearNextStartedActivities();
        waitUntil(() -> {
            home.findViewById(R.id.ll_list_reservasi_menu).performClick();
            return shadowOf(home).peekNextStartedActivityForResult() != null;
        });
        signIn(home, email, name);
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /**
     * Taps the view until the activity starts another screen (a Dashboard tile tapped before the
     * current facility has loaded only asks for it), and opens that screen.
     */
    public static <T extends Activity> T tapToOpen(Activity from, int id) {
        waitUntil(() -> {
            from.findViewById(id).performClick();
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        return launch(nextStarted(from));
    }

    /** Signs in from the Dashboard's patient tile, taps it again and hands back the loaded patient list. */
    public static ListPasienActivity patients(String email, String name) {
        DashboardActivity dashboard = startAppSignedIn(email, name);
        dashboard.findViewById(R.id.ll_list_reservasi_menu).performClick();
        ListPasienActivity list = launch(nextStarted(dashboard));
        waitUntil(() -> list.findViewById(R.id.shimmer_list_pasien).getVisibility() == View.GONE);
        return list;
    }

    /** The patient editor that the activity has just started for a result, once its user sync is done. */
    public static EditPasienActivity editor(Activity from) {
        EditPasienActivity edit = launch(shadowOf(from).peekNextStartedActivityForResult().intent);
        waitUntil(() -> edit.getSupportFragmentManager().findFragmentByTag("KEY_LOADING_FRAGMENT") == null);
        return edit;
    }

    /** Types into the editor's name, NIK, birthplace and address fields (null leaves a field as it is). */
    public static void type(Activity edit, String... values) {
        int[] ids = {R.id.et_nama_lengkap, R.id.et_nik, R.id.et_tempat_lahir, R.id.et_alamat};
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                ((EditText) edit.findViewById(ids[i])).setText(values[i]);
            }
        }
    }

    /** Taps the view and lets the screen settle. */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the date picker on screen to that day (month from 0) and confirms it. */
    public static void pick(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the dialog on screen. */
    public static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Adds a patient through the list's add button and the editor; returns once the list shows one more. */
    public static void addPatient(ListPasienActivity list, String nama, String nik) {
        RecyclerView.Adapter<?> rows = ((RecyclerView) list.findViewById(R.id.rv_pasien)).getAdapter();
        int before = rows.getItemCount();
        tap(list, R.id.fab_add);
        EditPasienActivity edit = editor(list);
        type(edit, nama, nik, "Ubud", "Jl. Raya Ubud");
        tap(edit, R.id.et_tanggal_lahir);
        pick(1990, 1, 3);
        tap(edit, R.id.rb_female);
        tap(edit, R.id.btn_simpan);
        waitUntil(edit::isFinishing);
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent,
                shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitUntil(() -> rows.getItemCount() == before + 1);
    }

    /** The signed-in user's patients as the server keeps them, through the app's own call. */
    public static List<PasienAPI> storedPatients() {
        DataManager data = App.getInstance().getComponent().getDataManager();
        return data.getListPasienAPI(FirebaseAuth.getInstance().getUid(), 0, 10, data.getCurrentFaskes().blockingGet()).blockingGet().getData();
    }

    /** Books, through the app's own calls, a reservation days ahead with dr. Made Suryawan, or at the lab; the server keeps the prescription status given. */
    public static Reservasi reserve(PasienAPI pasien, boolean dokter, int days, String nrm, String statusResep) {
        DataManager data = App.getInstance().getComponent().getDataManager();
        Faskes faskes = data.getCurrentFaskes().blockingGet();
        Reservasi reservasi = new Reservasi();
        reservasi.setNama(pasien.getNama());
        reservasi.setBraroNiaRelasiId(pasien.getPasienIdBraroNia());
        reservasi.setBraroNiaUserId(pasien.getUserIdBraroNia());
        reservasi.setUntukTanggal(LocalDate.now().plusDays(days) + "T00:00:00");
        reservasi.setNRM(nrm);
        reservasi.setStatusResep(statusResep);
        if (!dokter) {
            return data.saveReservasiPenunjang(faskes, reservasi).blockingGet();
        }
        reservasi.setUntukDokterID("DR001");
        reservasi.setUntukSectionID("SEC001");
        reservasi.setWaktuID(1);
        return data.saveReservasi(faskes, reservasi).blockingGet();
    }

    /** Gives the app a wrong key for the facility's server, which from then on refuses its calls (401). */
    public static void wrongApiKey() {
        DataManager data = App.getInstance().getComponent().getDataManager();
        Faskes faskes = data.getCurrentFaskes().blockingGet();
        faskes.setApiKey("kunci-salah");
        data.setCurrentFaskes(faskes).blockingAwait();
    }

    /** Fresh start (and sign-in, when an email is given), Dashboard → Poli → the page of the type, found page by page. */
    public static <T extends Fragment> T poliPage(Class<T> type, String email) {
        DashboardActivity home = startApp(screen -> { });
        if (email != null) signInWithPatients(email);
        PoliActivity poli = tapToOpen(home, R.id.ll_reservasi_menu);
        ViewPager pages = poli.findViewById(R.id.viewpager);
        for (int page = 0; page < pages.getAdapter().getCount(); page++) {
            pages.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment fragment : poli.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) return type.cast(fragment);
            }
        }
        throw new AssertionError("no page of PoliActivity shows " + type.getSimpleName());
    }

    /** Taps the view (by id) in the list's row that shows the text, and follows into the screen it starts. */
    public static <T extends Activity> T tapRow(RecyclerView list, String text, int view) {
        waitUntil(() -> texts(list).contains(text));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) list.getChildAt(i).findViewById(view).performClick();
        }
        return launch(nextStarted((Activity) list.getContext()));
    }

    public static DetailDokterPraktekActivity openDoctor(String nama, String email) {
        return tapRow(poliPage(DokterPoliFragment.class, email).getView().findViewById(R.id.rv_dokter), nama, R.id.carview_item_dokter);
    }

    /** Taps tomorrow in the doctor's calendar (as a finger does: cells start 40dp in) and hands back the day's slots once they show. */
    public static RecyclerView tomorrowsSlots(DetailDokterPraktekActivity detail) {
        CompactCalendarView calendar = detail.findViewById(R.id.calendarview_jadwal_praktek_dokter);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        if (day.get(Calendar.DAY_OF_MONTH) == 1) calendar.scrollRight();
        waitUntil(() -> !calendar.getEvents(day.getTime()).isEmpty());
        int cell = (day.get(Calendar.DAY_OF_WEEK) - day.get(Calendar.DAY_OF_MONTH) % 7 + 13) % 7 + day.get(Calendar.DAY_OF_MONTH) - 1;
        float pad = 40 * calendar.getResources().getDisplayMetrics().density;
        float x = pad + (cell % 7) * (calendar.getWidth() / 7);
        float y = pad + (cell / 7 + 1) * calendar.getHeightPerDay();
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        RecyclerView slots = detail.findViewById(R.id.rv_jadwal_praktek);
        waitUntil(() -> slots.isShown() && texts(slots).toString().contains(DateFormat.format("dd MMMM yyyy", day)));
        return slots;
    }

    /** Taps the day in the platform's month calendar under the view, as an accessibility service does; a day not allowed is not taken. */
    public static boolean tapMonthDay(View view, Calendar day) {
        AccessibilityNodeProvider days = view.getAccessibilityNodeProvider();
        int id = day.get(Calendar.DAY_OF_MONTH);
        if (days != null && days.createAccessibilityNodeInfo(id) != null && DateFormat.format("dd MMMM yyyy", day)
                .toString().contentEquals(days.createAccessibilityNodeInfo(id).getContentDescription())) {
            return days.performAction(id, AccessibilityNodeInfo.ACTION_CLICK, null);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapMonthDay(((ViewGroup) view).getChildAt(i), day)) return true;
        }
        return false;
    }

    /** Signs in with a profile that holds a phone number, and registers the patients {name, NRM, address} with the facility. */
    public static void signInWithPatients(String email, String[]... patients) {
        FirebaseUser user = FirebaseAuth.getInstance().signIn(email, email.substring(0, email.indexOf('@')), "rahasia1");
        User profile = new User().withFirebaseUser(user);
        profile.setNoHp("081234567890");
        result(FirebaseFirestore.getInstance().collection("user").document(user.getUid()).set(profile));
        DataManager data = App.getInstance().getComponent().getDataManager();
        for (String[] patient : patients) {
            PasienAPI pasien = new PasienAPI();
            pasien.setUserIdBraroNia(user.getUid());
            pasien.setNama(patient[0]);
            pasien.setNRM(patient[1]);
            pasien.setAlamat(patient[2]);
            pasien.setTanggalLahir(new Date(0));
            data.getCurrentFaskes().flatMap(faskes -> data.createPasien(pasien, faskes)).blockingGet();
        }
    }

    /** Taps the button (once the main looper has run, as a debounced button needs) and hands back the message of the alert that answers it. */
    public static String answer(Activity screen, int button) {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        screen.findViewById(button).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Points the current facility at a port where nothing answers, as when the connection drops. */
    public static void loseConnection() {
        DataManager data = App.getInstance().getComponent().getDataManager();
        Faskes faskes = data.getCurrentFaskes().blockingGet();
        faskes.setApiUrl("http://localhost:1/");
        data.setCurrentFaskes(faskes).blockingAwait();
    }

    /**
     * Holds the app's background (io) work back while open runs, closes every open screen, then lets
     * that work answer; hands back what the late answers threw into RxJava's error handler.
     */
    public static List<Throwable> closedBeforeTheyLoad(Runnable open) {
        TestScheduler io = new TestScheduler();
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            open.run();
            closeAll();
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            RxJavaPlugins.reset();
        }
        return crashes;
    }
}
