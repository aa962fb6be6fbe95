/*
 * Connects the doctor-practice detail activity's fields to the views in its layout and routes taps
 * on three of those views to the activity's `onViewClicked`. The one-argument constructor passes
 * the window's decor view as the root. The two-argument constructor looks up every view under that
 * root by resource id and stores it in the matching field on the target. `unbind` undoes this: it
 * clears the stored target, nulls every bound field, then removes the three click listeners. Build
 * the binding on the UI thread after the layout is in place, because every lookup is required.
 */
package com.braronia.braronia.ui.detaildokterpraktek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class DetailDokterPraktekActivity_ViewBinding implements Unbinder {
  /**
   * Kept so `unbind` can reach the activity's fields; null after `unbind`, which marks this
   * binding as already cleared.
   */
  private DetailDokterPraktekActivity target;

  /**
   * The clickable views are also held here, apart from the target's fields, so `unbind` can still
   * remove their listeners after those fields have been nulled.
   */
  private View layoutToggleKalendarView;

  private View layoutToggleJadwalView;

  private View ivPhotoDokterView;

  @UiThread
  public DetailDokterPraktekActivity_ViewBinding(DetailDokterPraktekActivity target) {
    // The decor view is the root of the whole window, so any view in the activity's content layout
    // can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailDokterPraktekActivity_ViewBinding(final DetailDokterPraktekActivity target,
      View source) {
    this.target = target;

    // Reused for each of the three clickable views, which need both a field assignment and a
    // listener.
    View view;
    // Every lookup is required: if the id is absent from the layout, or the view has the wrong
    // type, binding fails right here with a message naming the field.
    target.textviewTitleActionbar = Utils.findRequiredViewAsType(source, R.id.textview_title_actionbar, "field 'textviewTitleActionbar'", TextView.class);
    target.ivActionbarFavorite = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_favorite, "field 'ivActionbarFavorite'", ImageView.class);
    target.aviLoadImageDokterJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.avi_load_image_dokter_jadwal_praktek, "field 'aviLoadImageDokterJadwalPraktek'", AVLoadingIndicatorView.class);
    target.tvGagalMenampilkanGambar = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalMenampilkanGambar'", TextView.class);
    target.divCalendar = Utils.findRequiredView(source, R.id.div_calendar, "field 'divCalendar'");
    target.tvKalenderBulan = Utils.findRequiredViewAsType(source, R.id.tv_kalender_bulan, "field 'tvKalenderBulan'", TextView.class);
    target.tvNoJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.tv_no_jadwal_praktek, "field 'tvNoJadwalPraktek'", TextView.class);
    target.progressJadwal = Utils.findRequiredViewAsType(source, R.id.progress_jadwal, "field 'progressJadwal'", ProgressBar.class);
    target.layoutJadwal = Utils.findRequiredViewAsType(source, R.id.layout_jadwal, "field 'layoutJadwal'", FrameLayout.class);
    target.progressKalender = Utils.findRequiredViewAsType(source, R.id.progress_kalender, "field 'progressKalender'", ProgressBar.class);
    target.layoutKalender = Utils.findRequiredViewAsType(source, R.id.layout_kalender, "field 'layoutKalender'", LinearLayout.class);
    // The description names both the field and the handler method, so a failure points at both
    // uses of this view.
    view = Utils.findRequiredView(source, R.id.layout_toggle_kalendar, "field 'layoutToggleKalendar' and method 'onViewClicked'");
    target.layoutToggleKalendar = Utils.castView(view, R.id.layout_toggle_kalendar, "field 'layoutToggleKalendar'", LinearLayout.class);
    layoutToggleKalendarView = view;
    // The debouncing listener collapses quick repeated taps into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call this same handler; the clicked view passed in is the only thing
        // that tells it which of the three was tapped.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_toggle_jadwal, "field 'layoutToggleJadwal' and method 'onViewClicked'");
    target.layoutToggleJadwal = Utils.castView(view, R.id.layout_toggle_jadwal, "field 'layoutToggleJadwal'", LinearLayout.class);
    layoutToggleJadwalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_dokter, "field 'ivPhotoDokter' and method 'onViewClicked'");
    target.ivPhotoDokter = Utils.castView(view, R.id.iv_photo_dokter, "field 'ivPhotoDokter'", CircleImageView.class);
    ivPhotoDokterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNamaDokter = Utils.findRequiredViewAsType(source, R.id.tv_nama_dokter, "field 'tvNamaDokter'", TextView.class);
    target.tvSpesialisasi = Utils.findRequiredViewAsType(source, R.id.tv_spesialisasi, "field 'tvSpesialisasi'", TextView.class);
    target.rateDokter = Utils.findRequiredViewAsType(source, R.id.rate_dokter, "field 'rateDokter'", MaterialRatingBar.class);
    target.calendarviewJadwalPraktekDokter = Utils.findRequiredViewAsType(source, R.id.calendarview_jadwal_praktek_dokter, "field 'calendarviewJadwalPraktekDokter'", CompactCalendarView.class);
    target.rvJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.rv_jadwal_praktek, "field 'rvJadwalPraktek'", RecyclerView.class);
    target.ivExpandKalendarPraktek = Utils.findRequiredViewAsType(source, R.id.iv_expand_kalendar_praktek, "field 'ivExpandKalendarPraktek'", ImageView.class);
    target.ivExpandJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.iv_expand_jadwal_praktek, "field 'ivExpandJadwalPraktek'", ImageView.class);
    target.btnLihatUlasan = Utils.findRequiredViewAsType(source, R.id.btn_lihat_ulasan, "field 'btnLihatUlasan'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailDokterPraktekActivity target = this.target;
    // A second `unbind` finds the target already null and throws instead of touching a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a partly finished `unbind` leaves the binding
    // marked as cleared.
    this.target = null;

    target.textviewTitleActionbar = null;
    target.ivActionbarFavorite = null;
    target.aviLoadImageDokterJadwalPraktek = null;
    target.tvGagalMenampilkanGambar = null;
    target.divCalendar = null;
    target.tvKalenderBulan = null;
    target.tvNoJadwalPraktek = null;
    target.progressJadwal = null;
    target.layoutJadwal = null;
    target.progressKalender = null;
    target.layoutKalender = null;
    target.layoutToggleKalendar = null;
    target.layoutToggleJadwal = null;
    target.ivPhotoDokter = null;
    target.tvNamaDokter = null;
    target.tvSpesialisasi = null;
    target.rateDokter = null;
    target.calendarviewJadwalPraktekDokter = null;
    target.rvJadwalPraktek = null;
    target.ivExpandKalendarPraktek = null;
    target.ivExpandJadwalPraktek = null;
    target.btnLihatUlasan = null;
    target.toolbar = null;

    // Listeners are removed last, through the held views, because the target's fields are already
    // null; removing them drops each anonymous listener's reference to the activity.
    layoutToggleKalendarView.setOnClickListener(null);
    layoutToggleKalendarView = null;
    layoutToggleJadwalView.setOnClickListener(null);
    layoutToggleJadwalView = null;
    ivPhotoDokterView.setOnClickListener(null);
    ivPhotoDokterView = null;
  }
}
