/*
 * Binds AwardFragment's views with ButterKnife: the constructor finds each required view in the
 * inflated layout, assigns it to a field of the fragment, and routes clicks on the start, rule,
 * jackpot and rank views to the fragment's single onClick method. unbind reverses this by nulling
 * the fragment's view fields and detaching the four click listeners. The instance holds the
 * fragment until unbind, and unbind works only once.
 */
package com.bravevel.passenger.module.award;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.view.MarqueeTextView;
import com.bravevel.passenger.view.SlotMachine;
import com.bravevel.passenger.widget.HeadView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AwardFragment_ViewBinding<T extends AwardFragment> implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners.
   */
  private View viewAwardStart;

  private View viewAwardRule;

  private View viewAwardJackpot;

  private View viewAwardRank;

  public AwardFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout or the view has another type, this throws, and the
    // quoted text names the field in the error message.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.ivAnimBg = Utils.findRequiredViewAsType(source, R.id.iv_anim_bg, "field 'ivAnimBg'", ImageView.class);
    target.llMarquee = Utils.findRequiredViewAsType(source, R.id.ll_marquee, "field 'llMarquee'", LinearLayout.class);
    target.ivMarquee = Utils.findRequiredViewAsType(source, R.id.iv_marquee, "field 'ivMarquee'", CircleImageView.class);
    target.tvMarquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvMarquee'", MarqueeTextView.class);
    target.tvAwardMore = Utils.findRequiredViewAsType(source, R.id.tv_award_more, "field 'tvAwardMore'", TextView.class);
    target.mSlotMachine = Utils.findRequiredViewAsType(source, R.id.slot_machine_view, "field 'mSlotMachine'", SlotMachine.class);
    // The start view is looked up once and then cast, because the same view is both a field and a
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_award_start, "field 'tvAwardStart' and method 'onClick'");
    target.tvAwardStart = Utils.castView(view, R.id.tv_award_start, "field 'tvAwardStart'", TextView.class);
    viewAwardStart = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs, and doClick only
    // forwards to target.onClick, so the fragment must tell the four sources apart by the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The rule, jackpot and rank views are click targets only and are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_award_rule, "method 'onClick'");
    viewAwardRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_award_jackpot, "method 'onClick'");
    viewAwardJackpot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_award_rank, "method 'onClick'");
    viewAwardRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this throw, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.ivAnimBg = null;
    target.llMarquee = null;
    target.ivMarquee = null;
    target.tvMarquee = null;
    target.tvAwardMore = null;
    target.mSlotMachine = null;
    target.tvAwardStart = null;

    // Removing each listener also drops the anonymous class's captured reference to the fragment.
    viewAwardStart.setOnClickListener(null);
    viewAwardStart = null;
    viewAwardRule.setOnClickListener(null);
    viewAwardRule = null;
    viewAwardJackpot.setOnClickListener(null);
    viewAwardJackpot = null;
    viewAwardRank.setOnClickListener(null);
    viewAwardRank = null;

    this.target = null;
  }
}
