package com.braronia.braronia.ui.editpasien;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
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
    public void anEditedPatientReturnsToTheListAndKeepsItsOwnerFlagAndCreationDate() {
        ListPasienActivity list = StandIns.patients("pasien.ubah@contoh.id", "Ubah Pasien");
        StandIns.addPatient(list, "Wayan", "5104010000000031");
        PasienAPI added = StandIns.storedPatients().get(0);
        assertTrue(added.isAkunPemilik());

        EditPasienActivity edit = editRow(list);
        assertEquals(edit.getString(R.string.lbl_edit_pasien), edit.getSupportActionBar().getTitle());
        assertEquals("03-02-1990", ((TextView) edit.findViewById(R.id.et_tanggal_lahir)).getText().toString());
        StandIns.fill(edit, "Wayan Sari", null, null, null, 0, null);
        edit.findViewById(R.id.btn_simpan).performClick();
        StandIns.waitUntil(edit::isFinishing);
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        StandIns.waitUntil(() -> StandIns.texts(list.findViewById(R.id.rv_pasien)).contains("WAYAN SARI"));
        assertTrue(StandIns.storedPatients().get(0).isAkunPemilik());
        assertEquals(added.getDibuatTanggal(), StandIns.storedPatients().get(0).getDibuatTanggal());
    }

    @Test
    public void theSixFieldsAreCheckedInOrderAndAFutureBirthDateIsRefused() {
        ListPasienActivity list = StandIns.patients("pasien.periksa@contoh.id", "Periksa Pasien");
        list.findViewById(R.id.fab_add).performClick();
        EditPasienActivity edit = StandIns.editor(list);
        int[] layouts = {R.id.til_nama_lengkap, R.id.til_nik, R.id.til_tempat_lahir, R.id.til_tanggal_lahir, 0, R.id.til_alamat};
        String[] values = {"Nyoman", "5104010000000041", "Gianyar"};
        for (int i = 0; i < layouts.length; i++) {
            edit.findViewById(R.id.btn_simpan).performClick();
            if (i == 4) {
                assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_jenis_kelamin_harus_diisi).getVisibility());
                StandIns.fill(edit, null, null, null, null, R.id.rb_male, null);
                continue;
            }
            assertEquals("Wajib diisi", "" + ((TextInputLayout) edit.findViewById(layouts[i])).getError());
            if (i < 3) {
                StandIns.fill(edit, i == 0 ? values[0] : null, i == 1 ? values[1] : null, i == 2 ? values[2] : null, null, 0, null);
            } else if (i == 3) {
                StandIns.fill(edit, null, null, null, new int[] {2999, 0, 1}, 0, null);
                assertEquals(edit.getString(R.string.lbl_tanggal_lahir_lebih_dari_hari_ini), message());
                edit.findViewById(R.id.btn_simpan).performClick();
                assertEquals("Wajib diisi", "" + ((TextInputLayout) edit.findViewById(layouts[i])).getError());
                StandIns.fill(edit, null, null, null, new int[] {1980, 4, 9}, 0, null);
            }
        }
        StandIns.fill(edit, null, null, null, null, 0, "Jl. Gianyar 1");
        edit.findViewById(R.id.btn_simpan).performClick();
        StandIns.waitUntil(edit::isFinishing);
        PasienAPI saved = shadowOf(edit).getResultIntent().getParcelableExtra(EditPasienActivity.RESULT_PASIEN);
        assertEquals("NYOMAN M 5104010000000041", saved.getNama() + " " + saved.getJenisKelamin() + " " + saved.getNIK());
    }

    @Test
    public void aRefusedSaveKeepsTheFormAndBackHonoursTheAnswer() {
        ListPasienActivity list = StandIns.patients("pasien.tolak@contoh.id", "Tolak Pasien");
        StandIns.addPatient(list, "Ketut", "5104010000000051");
        EditPasienActivity update = editRow(list);
        list.findViewById(R.id.fab_add).performClick();
        EditPasienActivity add = StandIns.editor(list);
        StandIns.wrongApiKey();
        StandIns.fill(update, "Ketut Dua", null, null, null, 0, null);
        StandIns.fill(add, "Kadek", "5104010000000052", "Tabanan", new int[] {2001, 6, 7}, R.id.rb_male, "Jl. Tabanan");
        for (EditPasienActivity edit : new EditPasienActivity[] {update, add}) {
            ShadowToast.reset();
            edit.findViewById(R.id.btn_simpan).performClick();
            StandIns.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(edit.getString(R.string.error_message_default), ShadowToast.getTextOfLatestToast());
            assertEquals(null, edit.getSupportFragmentManager().findFragmentByTag("KEY_LOADING_FRAGMENT"));
            assertFalse(edit.isFinishing());
        }
        back(add, DialogInterface.BUTTON_POSITIVE);
        assertFalse(add.isFinishing());
        back(add, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(add.isFinishing());
    }

    private static EditPasienActivity editRow(ListPasienActivity list) {
        ((RecyclerView) list.findViewById(R.id.rv_pasien)).getChildAt(0).findViewById(R.id.btn_edit).performClick();
        return StandIns.editor(list);
    }

    /** Presses the Back key and answers the question it asks with the button given. */
    private static void back(Activity edit, int button) {
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(edit.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
