/*
 * Robolectric tests drive the patient editor that the patient list opens. One test edits a stored
 * patient and checks both the list and the stored record. The other walks the form's
 * required-field checks in their order. Both end in a save that the server refuses, run through
 * refusedSave; the wrong API key must be set before it is called. The second test also uses back
 * to check that leaving the form asks first, and that only the negative answer closes it.
 */
package com.braronia.braronia.ui.editpasien;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.data.network.base.model.PasienAPI;
import com.braronia.braronia.ui.listpasien.ListPasienActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditPasienTest {

    @Test
    public void anEditReturnsToTheListKeepsOwnerFlagAndCreationDateAndARefusedOneStays() {
        ListPasienActivity list = StandIns.patients("pasien.ubah@contoh.id", "Ubah Pasien");
        StandIns.addPatient(list, "Wayan", "5104010000000031");
        PasienAPI added = StandIns.storedPatients().get(0);
        // The first patient added this way is expected to be flagged as the account owner.
        assertTrue(added.isAkunPemilik());
        StandIns.tap(list, R.id.btn_edit);
        EditPasienActivity edit = StandIns.editor(list);
        // The editor opens prefilled, with the birth date that addPatient stored shown in
        // day-month-year order.
        assertEquals("03-02-1990", ((TextView) edit.findViewById(R.id.et_tanggal_lahir)).getText().toString());
        StandIns.type(edit, "Wayan Sari");
        StandIns.tap(edit, R.id.btn_simpan);
        StandIns.waitUntil(edit::isFinishing);
        // Robolectric does not route a finished activity's result back by itself. The editor's
        // result intent is therefore handed to the list against the intent the list started, as
        // the framework would do on return.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        // The list shows names in upper case, so the typed "Wayan Sari" is awaited as WAYAN SARI.
        StandIns.waitUntil(() -> StandIns.texts(list.findViewById(R.id.rv_pasien)).contains("WAYAN SARI"));
        PasienAPI edited = StandIns.storedPatients().get(0);
        // The edited record must keep the owner flag and the exact creation date of the record as
        // first added, so saving does not reset either of them.
        assertTrue(edited.isAkunPemilik() && added.getDibuatTanggal().equals(edited.getDibuatTanggal()));

        StandIns.tap(list, R.id.btn_edit);
        EditPasienActivity refused = StandIns.editor(list);
        // The wrong key is set only after the editor has opened, so the form loads normally and
        // the save that follows is refused.
        StandIns.wrongApiKey();
        refusedSave(refused);
    }

    @Test
    public void theSixFieldsAreCheckedInOrderARefusedAddStaysAndBackHonoursTheAnswer() {
        ListPasienActivity list = StandIns.patients("pasien.periksa@contoh.id", "Periksa Pasien");
        StandIns.tap(list, R.id.fab_add);
        EditPasienActivity edit = StandIns.editor(list);
        // Each tap of save must flag the first still-empty input with "Wajib diisi"; that input is
        // then filled so the next tap moves on. Indexes 0 to 2 get values. The date at index 3 is
        // only flagged, because it is set through the picker below.
        int[] fields = {R.id.til_nama_lengkap, R.id.til_nik, R.id.til_tempat_lahir, R.id.til_tanggal_lahir};
        String[] values = {"Nyoman", "5104010000000041", "Gianyar"};
        for (int i = 0; i < 4; i++) {
            StandIns.tap(edit, R.id.btn_simpan);
            assertEquals("Wajib diisi", "" + ((TextInputLayout) edit.findViewById(fields[i])).getError());
            if (i < 3) {
                ((TextInputLayout) edit.findViewById(fields[i])).getEditText().setText(values[i]);
            }
        }
        StandIns.tap(edit, R.id.et_tanggal_lahir);
        // A day in year 2999 lies in the future, so the picker rejects it: the message states that
        // rule and the date field stays empty.
        StandIns.pick(2999, 0, 1);
        assertEquals(edit.getString(R.string.lbl_tanggal_lahir_lebih_dari_hari_ini), StandIns.message());
        assertEquals("", ((TextView) edit.findViewById(R.id.et_tanggal_lahir)).getText().toString());
        StandIns.tap(edit, R.id.et_tanggal_lahir);
        StandIns.pick(1980, 4, 9);
        StandIns.tap(edit, R.id.btn_simpan);
        // With the four inputs filled, the next check is the sex choice. Its error is a separate
        // text view that becomes shown, not an error on an input layout.
        assertTrue(edit.findViewById(R.id.tv_jenis_kelamin_harus_diisi).isShown());
        StandIns.tap(edit, R.id.rb_male);
        StandIns.tap(edit, R.id.btn_simpan);
        // The address is the sixth and last field checked.
        assertEquals("Wajib diisi", "" + ((TextInputLayout) edit.findViewById(R.id.til_alamat)).getError());
        StandIns.type(edit, null, null, null, "Jl. Gianyar 1");
        StandIns.wrongApiKey();
        refusedSave(edit);

        // Answering the back question with the positive button keeps the editor open; the negative
        // button lets it finish.
        back(edit, AlertDialog.BUTTON_POSITIVE);
        assertFalse(edit.isFinishing());
        back(edit, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(edit.isFinishing());
    }

    /** A save that the server refuses: the error shows, the loading dialog closes, the form stays. */
    private static void refusedSave(EditPasienActivity edit) {
        // Toasts from earlier steps are cleared, so the wait below can only match the toast from
        // this save.
        ShadowToast.reset();
        StandIns.type(edit, "Ditolak");
        StandIns.tap(edit, R.id.btn_simpan);
        StandIns.waitUntil(() -> edit.getString(R.string.error_message_default).equals(ShadowToast.getTextOfLatestToast()));
        // No fragment under the loading tag means the progress dialog was removed once the refusal
        // arrived.
        assertEquals(null, edit.getSupportFragmentManager().findFragmentByTag("KEY_LOADING_FRAGMENT"));
        assertFalse(edit.isFinishing());
    }

    /** Presses the Back key; the screen stays until the question it asks is answered with that button. */
    private static void back(Activity edit, int button) {
        // Both key events are sent because Android handles a back press on key up, after a
        // matching key down.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Idling the main looper lets the back handling run and show its dialog before the latest
        // dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(edit.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idles again so the button's handler, and any finish it calls, runs before the caller
        // checks isFinishing.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
