/*
 * Connects DetailReservasiActivity to its inflated layout. The constructor looks up every required
 * view by id, casts it to the declared widget type and stores it in the activity's field. It also
 * attaches a debouncing click listener to seven of those views, each forwarding to the activity's
 * single onViewClicked(View). unbind() undoes both steps, clearing the activity's fields and
 * detaching the listeners, after which the binding cannot be reused. The constructor must run
 * after the layout is set, and unbind at most once.
 */
package com.braronia.braronia.ui.detailreservasi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.braronia.braronia.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import moe.feng.common.stepperview.VerticalStepperItemView;

/**
 * Keeps the activity and the seven clickable views only so unbind can find them again; every other
 * view is reachable only through the activity's fields.
 */
public class DetailReservasiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind call; unbind treats a null here as a second
   * call.
   */
  private DetailReservasiActivity target;

  /**
   * Each of these seven fields keeps the raw View that received a click listener, apart from the
   * typed activity field, so the listener can still be removed after the activity field is
   * cleared.
   */
  private View rateView;

  private View stepperReservasiView;

  private View stepperRegistrasiView;

  private View stepperRincianView;

  private View btnStatusReceiptView;

  private View btnRegistrasiBarcodeView;

  private View btnPrintUlangView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the lookups below fail.
   */
  @UiThread
  public DetailReservasiActivity_ViewBinding(DetailReservasiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains all the ids below. Every lookup is required, so a missing
   * id stops construction with an IllegalStateException whose text includes the quoted field
   * description.
   */
  @UiThread
  public DetailReservasiActivity_ViewBinding(final DetailReservasiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines lookup and cast, so a view of the wrong class fails here
    // rather than later inside the activity.
    target.tvInformasiUmum = Utils.findRequiredViewAsType(source, R.id.tv_informasi_umum, "field 'tvInformasiUmum'", TextView.class);
    target.tvStatusPraktek = Utils.findRequiredViewAsType(source, R.id.tv_status_praktek, "field 'tvStatusPraktek'", TextView.class);
    target.tvKetStatusPraktek = Utils.findRequiredViewAsType(source, R.id.tv_ket_status_praktek, "field 'tvKetStatusPraktek'", TextView.class);
    // Clickable views take two steps, lookup then castView, because the untyped View is also kept
    // in rateView and given the listener.
    view = Utils.findRequiredView(source, R.id.rate, "field 'rate' and method 'onViewClicked'");
    target.rate = Utils.castView(view, R.id.rate, "field 'rate'", Button.class);
    rateView = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled, so a
    // quick double tap reaches onViewClicked once. Every listener here calls the same method, so
    // only the View argument tells the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trKetStatusPraktek = Utils.findRequiredViewAsType(source, R.id.tr_ket_status_praktek, "field 'trKetStatusPraktek'", TableRow.class);
    target.shimmerDetailReservasi = Utils.findRequiredViewAsType(source, R.id.shimmer_detail_reservasi, "field 'shimmerDetailReservasi'", ShimmerFrameLayout.class);
    target.containerRegistrasi = Utils.findRequiredViewAsType(source, R.id.container_registrasi, "field 'containerRegistrasi'", TableLayout.class);
    target.progressRegistrasi = Utils.findRequiredViewAsType(source, R.id.progress_registrasi, "field 'progressRegistrasi'", ProgressBar.class);
    target.containerPembayaran = Utils.findRequiredViewAsType(source, R.id.container_pembayaran, "field 'containerPembayaran'", TableLayout.class);
    target.progressPembayaran = Utils.findRequiredViewAsType(source, R.id.progress_pembayaran, "field 'progressPembayaran'", ProgressBar.class);
    target.ivBarcode = Utils.findRequiredViewAsType(source, R.id.iv_barcode, "field 'ivBarcode'", ImageView.class);
    target.tvNoReservasi = Utils.findRequiredViewAsType(source, R.id.tv_no_reservasi, "field 'tvNoReservasi'", TextView.class);
    target.tvNoAntrianReservasi = Utils.findRequiredViewAsType(source, R.id.tv_no_antrian_reservasi, "field 'tvNoAntrianReservasi'", TextView.class);
    target.tvSisaAntrianReservasi = Utils.findRequiredViewAsType(source, R.id.tv_sisa_antrian_reservasi, "field 'tvSisaAntrianReservasi'", TextView.class);
    target.tvUntukTanggal = Utils.findRequiredViewAsType(source, R.id.tv_untuk_tanggal, "field 'tvUntukTanggal'", TextView.class);
    target.tvFaskes = Utils.findRequiredViewAsType(source, R.id.tv_faskes, "field 'tvFaskes'", TextView.class);
    target.tvNrm = Utils.findRequiredViewAsType(source, R.id.tv_nrm, "field 'tvNrm'", TextView.class);
    target.tvPoli = Utils.findRequiredViewAsType(source, R.id.tv_poli, "field 'tvPoli'", TextView.class);
    target.tvDokter = Utils.findRequiredViewAsType(source, R.id.tv_dokter, "field 'tvDokter'", TextView.class);
    target.tvPasien = Utils.findRequiredViewAsType(source, R.id.tv_pasien, "field 'tvPasien'", TextView.class);
    // Stepper items are click targets as well as fields; this one's View is also stored in
    // stepperReservasiView for unbind.
    view = Utils.findRequiredView(source, R.id.stepper_reservasi, "field 'stepperReservasi' and method 'onViewClicked'");
    target.stepperReservasi = Utils.castView(view, R.id.stepper_reservasi, "field 'stepperReservasi'", VerticalStepperItemView.class);
    stepperReservasiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoRegistrasi = Utils.findRequiredViewAsType(source, R.id.tv_no_registrasi, "field 'tvNoRegistrasi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stepper_registrasi, "field 'stepperRegistrasi' and method 'onViewClicked'");
    target.stepperRegistrasi = Utils.castView(view, R.id.stepper_registrasi, "field 'stepperRegistrasi'", VerticalStepperItemView.class);
    stepperRegistrasiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id stepper_rincian_sementara_sementara binds to the field
    // stepperRincianPembayaranSementara, and its View is kept as stepperRincianView; renaming any
    // of the three must keep them paired.
    view = Utils.findRequiredView(source, R.id.stepper_rincian_sementara_sementara, "field 'stepperRincianPembayaranSementara' and method 'onViewClicked'");
    target.stepperRincianPembayaranSementara = Utils.castView(view, R.id.stepper_rincian_sementara_sementara, "field 'stepperRincianPembayaranSementara'", VerticalStepperItemView.class);
    stepperRincianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoPembayaran = Utils.findRequiredViewAsType(source, R.id.tv_no_pembayaran, "field 'tvNoPembayaran'", TextView.class);
    target.tvTotalBiaya = Utils.findRequiredViewAsType(source, R.id.tv_total_biaya, "field 'tvTotalBiaya'", TextView.class);
    // stepperPembayaran and stepperKritikDanSaran are bound without listeners, so taps on them
    // never reach onViewClicked.
    target.stepperPembayaran = Utils.findRequiredViewAsType(source, R.id.stepper_pembayaran, "field 'stepperPembayaran'", VerticalStepperItemView.class);
    // Bound as an EditText, unlike the TextView fields, so the activity can read what the user
    // typed.
    target.tvUlasan = Utils.findRequiredViewAsType(source, R.id.tv_ulasan, "field 'tvUlasan'", EditText.class);
    // Typed as MaterialRatingBar, so a layout with a different widget at rate_star fails the cast
    // here.
    target.rateStar = Utils.findRequiredViewAsType(source, R.id.rate_star, "field 'rateStar'", MaterialRatingBar.class);
    target.stepperKritikDanSaran = Utils.findRequiredViewAsType(source, R.id.stepper_kritik_dan_saran, "field 'stepperKritikDanSaran'", VerticalStepperItemView.class);
    target.tvNoAntrianRegistrasi = Utils.findRequiredViewAsType(source, R.id.tv_no_antrian_registrasi, "field 'tvNoAntrianRegistrasi'", TextView.class);
    target.tvSisaAntrian = Utils.findRequiredViewAsType(source, R.id.tv_sisa_antrian, "field 'tvSisaAntrian'", TextView.class);
    target.tvNamaPasienRegistrasi = Utils.findRequiredViewAsType(source, R.id.tv_nama_pasien_registrasi, "field 'tvNamaPasienRegistrasi'", TextView.class);
    // The three buttons below join the same onViewClicked path as rate and the clickable steppers.
    view = Utils.findRequiredView(source, R.id.btn_status_receipt, "field 'btnStatusReceipt' and method 'onViewClicked'");
    target.btnStatusReceipt = Utils.castView(view, R.id.btn_status_receipt, "field 'btnStatusReceipt'", Button.class);
    btnStatusReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_registrasi_barcode, "field 'btnRegistrasiBarcode' and method 'onViewClicked'");
    target.btnRegistrasiBarcode = Utils.castView(view, R.id.btn_registrasi_barcode, "field 'btnRegistrasiBarcode'", Button.class);
    btnRegistrasiBarcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_print_ulang, "field 'btnPrintUlang' and method 'onViewClicked'");
    target.btnPrintUlang = Utils.castView(view, R.id.btn_print_ulang, "field 'btnPrintUlang'", Button.class);
    btnPrintUlangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is spelled tv_deposit_pasein; it must match the layout resource exactly, whatever the
    // field is called.
    target.tvDepositPasien = Utils.findRequiredViewAsType(source, R.id.tv_deposit_pasein, "field 'tvDepositPasien'", TextView.class);
    target.tvBiayaSementara = Utils.findRequiredViewAsType(source, R.id.tv_biaya_sementara, "field 'tvBiayaSementara'", TextView.class);
    target.tvNoRegistrasiBiayaSementara = Utils.findRequiredViewAsType(source, R.id.tv_no_registrasi_biaya_sementara, "field 'tvNoRegistrasiBiayaSementara'", TextView.class);
    target.progressBarBiayaSementara = Utils.findRequiredViewAsType(source, R.id.progress_biaya_sementara, "field 'progressBarBiayaSementara'", ProgressBar.class);
    target.trMemo = Utils.findRequiredViewAsType(source, R.id.tr_memo, "field 'trMemo'", TableRow.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before nulling the field lets the rest of the method still reach
    // the activity.
    DetailReservasiActivity target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so even if a later step throws, a repeat call is still
    // rejected.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so they are not held
    // past the binding's lifetime.
    target.tvInformasiUmum = null;
    target.tvStatusPraktek = null;
    target.tvKetStatusPraktek = null;
    target.rate = null;
    target.trKetStatusPraktek = null;
    target.shimmerDetailReservasi = null;
    target.containerRegistrasi = null;
    target.progressRegistrasi = null;
    target.containerPembayaran = null;
    target.progressPembayaran = null;
    target.ivBarcode = null;
    target.tvNoReservasi = null;
    target.tvNoAntrianReservasi = null;
    target.tvSisaAntrianReservasi = null;
    target.tvUntukTanggal = null;
    target.tvFaskes = null;
    target.tvNrm = null;
    target.tvPoli = null;
    target.tvDokter = null;
    target.tvPasien = null;
    target.stepperReservasi = null;
    target.tvNoRegistrasi = null;
    target.stepperRegistrasi = null;
    target.stepperRincianPembayaranSementara = null;
    target.tvNoPembayaran = null;
    target.tvTotalBiaya = null;
    target.stepperPembayaran = null;
    target.tvUlasan = null;
    target.rateStar = null;
    target.stepperKritikDanSaran = null;
    target.tvNoAntrianRegistrasi = null;
    target.tvSisaAntrian = null;
    target.tvNamaPasienRegistrasi = null;
    target.btnStatusReceipt = null;
    target.btnRegistrasiBarcode = null;
    target.btnPrintUlang = null;
    target.tvDepositPasien = null;
    target.tvBiayaSementara = null;
    target.tvNoRegistrasiBiayaSementara = null;
    target.progressBarBiayaSementara = null;
    target.trMemo = null;
    target.tvMemo = null;

    // Listeners are removed through the kept Views rather than the activity fields, which were
    // just nulled. Each anonymous listener captures target, so detaching them stops the views from
    // reaching the activity.
    rateView.setOnClickListener(null);
    rateView = null;
    stepperReservasiView.setOnClickListener(null);
    stepperReservasiView = null;
    stepperRegistrasiView.setOnClickListener(null);
    stepperRegistrasiView = null;
    stepperRincianView.setOnClickListener(null);
    stepperRincianView = null;
    btnStatusReceiptView.setOnClickListener(null);
    btnStatusReceiptView = null;
    btnRegistrasiBarcodeView.setOnClickListener(null);
    btnRegistrasiBarcodeView = null;
    btnPrintUlangView.setOnClickListener(null);
    // After this the binding holds neither views nor target and cannot be bound again.
    btnPrintUlangView = null;
  }
}
