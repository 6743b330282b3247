/*
 * Runs the lucky-draw screen: it builds three slot-machine reels from composed bitmaps, sends
 * button taps to the presenter or to other screens, and shows what the presenter reports back. A
 * draw moves in a fixed order. The start button calls presenter.startLuckDraw, and the presenter
 * answers through showAwardLuck. That method sets isPlaying, disables the button and spins the
 * reels, after an optional prize image load. onSpinFinished clears the flag and re-enables the
 * button. The presenter is injected in onAttach, subscribed in onResume and unsubscribed in
 * onPause, and the view callbacks fill the reels and the marquee row.
 */
package com.bravevel.passenger.module.award;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.BaseFragment;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.constant.H5PageType;
import com.bravevel.passenger.data.entity.AwardLuckEntity;
import com.bravevel.passenger.data.entity.JackPotEntity;
import com.bravevel.passenger.data.entity.PrizeLuckEntity;
import com.bravevel.passenger.message.AlertMessages;
import com.bravevel.passenger.module.award.fubag.FuBagActivity;
import com.bravevel.passenger.module.award.jackpot.JackpotActivity;
import com.bravevel.passenger.module.award.rank.RankActivity;
import com.bravevel.passenger.util.config.AlertManager;
import com.bravevel.passenger.util.config.ConfigHolder;
import com.bravevel.passenger.util.config.RuleConfig;
import com.bravevel.passenger.view.MarqueeTextView;
import com.bravevel.passenger.view.SlotMachine;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.utils.ScreenUtil;

import javax.inject.Inject;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public class AwardFragment extends BaseFragment implements AwardContract.View {

    /**
     * Filled by the Dagger component in onAttach, so it is null until the fragment is attached.
     */
    @Inject
    AwardPresenter presenter;

    @BindView(R.id.head_view)
    HeadView headView;

    @BindView(R.id.iv_anim_bg)
    ImageView ivAnimBg;

    @BindView(R.id.ll_marquee)
    LinearLayout llMarquee;

    @BindView(R.id.iv_marquee)
    CircleImageView ivMarquee;

    @BindView(R.id.tv_marquee)
    MarqueeTextView tvMarquee;

    @BindView(R.id.slot_machine_view)
    SlotMachine mSlotMachine;

    @BindView(R.id.tv_award_start)
    TextView tvAwardStart;

    @BindView(R.id.tv_award_more)
    TextView tvAwardMore;

    /**
     * Each add copies the backing array; the lists are cleared and filled in initSlotMachine and then
     * passed to the slot machine.
     */
    private CopyOnWriteArrayList<Bitmap> leftBitmaps = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<Bitmap> midBitmaps = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<Bitmap> rightBitmaps = new CopyOnWriteArrayList<>();

    /**
     * True from the moment showAwardLuck starts a spin until onSpinFinished; while it is set,
     * start taps and further results do not begin another spin.
     */
    private boolean isPlaying;

    /**
     * The argument bundle is empty; the fragment reads nothing from it.
     */
    public static AwardFragment newInstance() {
        Bundle args = new Bundle();

        AwardFragment fragment = new AwardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @android.support.annotation.Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is not declared here, so it comes from BaseFragment.
        rootView = inflater.inflate(R.layout.fragment_award, container, false);
        // Binding must happen before initHeadView and initListeners, because both use the bound
        // views.
        ButterKnife.bind(this, rootView);
        initHeadView();
        initListeners();

        return rootView;
    }

    /**
     * Restyles the header for the dark background and builds the reels, so the reels are rebuilt
     * each time the view is created.
     */
    private void initHeadView(){
        headView.getMainView().setBackground(null);
        headView.getViewLine().setVisibility(View.GONE);
        headView.getLeftView().setImageDrawable(getResources().getDrawable(R.drawable.head_left_white));
        headView.getTitleView().setTextColor(getResources().getColor(R.color.app_white));
        headView.getRightTextView().setVisibility(View.VISIBLE);
        headView.getRightTextView().setTextColor(getResources().getColor(R.color.app_white));
        // The right-hand header text opens the lucky-bag screen, with the same fast-click guard as
        // the other buttons.
        headView.setOnRightClickListener(v -> openFuBag());
        // The listener only logs; it fires on every layout pass and is never removed.
        tvMarquee.getViewTreeObserver().addOnGlobalLayoutListener(AwardFragment::onGlobalLayout);
        initSlotMachine();
    }

    final void openFuBag(){
        // isFastClick comes from BaseFragment and suppresses rapid repeated taps.
        if (!isFastClick()) {
            FuBagActivity.start(getContext());
        }
    }

    static void onGlobalLayout(){
        Log.v("AwardFragment", "onGlobalLayout");
    }

    /**
     * Fills each reel with 11 cells. Every cell is a new bitmap made by centring a picture on the
     * shared pick background. The left reel has the level texts 0 to 8 drawn on the same image,
     * then two picture-only cells. Lists are cleared first, so rebuilding replaces the cells
     * instead of appending to them. If the background fails to decode, overlayBitmap returns null
     * for every cell.
     */
    private void initSlotMachine(){
        Bitmap pick_bg = BitmapFactory.decodeResource(getResources(), R.drawable.slot_pick_bg);
        leftBitmaps.clear();
        midBitmaps.clear();
        rightBitmaps.clear();
        leftBitmaps.add(overlayBitmap(pick_bg,
                drawTextOnBitmap(getContext(),
                        BitmapFactory.decodeResource(getResources(), R.drawable.slot_left_01),
                        AwardUtils.getLevelText(0, false))));
        leftBitmaps.add(overlayBitmap(pick_bg,
                drawTextOnBitmap(getContext(),
                        BitmapFactory.decodeResource(getResources(), R.drawable.slot_left_01),
                        AwardUtils.getLevelText(1, false))));
        leftBitmaps.add(overlayBitmap(pick_bg,
                drawTextOnBitmap(getContext(),
                        BitmapFactory.decodeResource(getResources(), R.drawable.slot_left_01),
                        AwardUtils.getLevelText(2, false))));
        leftBitmaps.add(overlayBitmap(pick_bg,
                drawTextOnBitmap(getContext(),
                        BitmapFactory.decodeResource(getResources(), R.drawable.slot_left_01),
                        AwardUtils.getLevelText(3, false))));
        leftBitmaps.add(overlayBitmap(pick_bg,
                drawTextOnBitmap(getContext(),
                        BitmapFactory.decodeResource(getResources(), R.drawable.slot_left_01),
                        AwardUtils.getLevelText(4, false))));
        leftBitmaps.add(overlayBitmap(pick_bg,
                drawTextOnBitmap(getContext(),
                        BitmapFactory.decodeResource(getResources(), R.drawable.slot_left_01),
                        AwardUtils.getLevelText(5, false))));
        leftBitmaps.add(overlayBitmap(pick_bg,
                drawTextOnBitmap(getContext(),
                        BitmapFactory.decodeResource(getResources(), R.drawable.slot_left_01),
                        AwardUtils.getLevelText(6, false))));
        leftBitmaps.add(overlayBitmap(pick_bg,
                drawTextOnBitmap(getContext(),
                        BitmapFactory.decodeResource(getResources(), R.drawable.slot_left_01),
                        AwardUtils.getLevelText(7, false))));
        leftBitmaps.add(overlayBitmap(pick_bg,
                drawTextOnBitmap(getContext(),
                        BitmapFactory.decodeResource(getResources(), R.drawable.slot_left_01),
                        AwardUtils.getLevelText(8, false))));
        leftBitmaps.add(overlayBitmap(pick_bg,
                BitmapFactory.decodeResource(getResources(), R.drawable.slot_ipad)));
        leftBitmaps.add(overlayBitmap(pick_bg,
                BitmapFactory.decodeResource(getResources(), R.drawable.slot_3q)));
        // The slot machine receives the list object itself, and later replaceBitmap calls act on
        // cells by index.
        mSlotMachine.setDataLeft(leftBitmaps);

        midBitmaps.add(overlayBitmap(pick_bg,
                BitmapFactory.decodeResource(getResources(), R.drawable.slot_ipad)));
        midBitmaps.add(overlayBitmap(pick_bg,
                BitmapFactory.decodeResource(getResources(), R.drawable.slot_mobile)));
        midBitmaps.add(overlayBitmap(pick_bg,
                BitmapFactory.decodeResource(getResources(), R.drawable.slot_laptop)));
        midBitmaps.add(overlayBitmap(pick_bg,
                BitmapFactory.decodeResource(getResources(), R.drawable.slot_ipad)));
        midBitmaps.add(overlayBitmap(pick_bg,
                BitmapFactory.decodeResource(getResources(), R.drawable.slot_mobile)));
        midBitmaps.add(overlayBitmap(pick_bg,
                BitmapFactory.decodeResource(getResources(), R.drawable.slot_laptop)));
        midBitmaps.add(overlayBitmap(pick_bg,
                BitmapFactory.decodeResource(getResources(), R.drawable.slot_ipad)));
        midBitmaps.add(overlayBitmap(pick_bg,
                BitmapFactory.decodeResource(getResources(), R.drawable.slot_mobile)));
        midBitmaps.add(overlayBitmap(pick_bg,
                BitmapFactory.decodeResource(getResources(), R.drawable.slot_laptop)));
        midBitmaps.add(overlayBitmap(pick_bg,
                BitmapFactory.decodeResource(getResources(), R.drawable.slot_mobile)));
        midBitmaps.add(overlayBitmap(pick_bg,
                BitmapFactory.decodeResource(getResources(), R.drawable.slot_canyu)));
        mSlotMachine.setDataMid(midBitmaps);

        rightBitmaps.add(overlayBitmap(pick_bg, BitmapFactory.decodeResource(getResources(), R.drawable.slot_right_luck)));
        rightBitmaps.add(overlayBitmap(pick_bg, BitmapFactory.decodeResource(getResources(), R.drawable.slot_right_luck)));
        rightBitmaps.add(overlayBitmap(pick_bg, BitmapFactory.decodeResource(getResources(), R.drawable.slot_right_luck)));
        rightBitmaps.add(overlayBitmap(pick_bg, BitmapFactory.decodeResource(getResources(), R.drawable.slot_right_luck)));
        rightBitmaps.add(overlayBitmap(pick_bg, BitmapFactory.decodeResource(getResources(), R.drawable.slot_right_luck)));
        rightBitmaps.add(overlayBitmap(pick_bg, BitmapFactory.decodeResource(getResources(), R.drawable.slot_right_luck)));
        rightBitmaps.add(overlayBitmap(pick_bg, BitmapFactory.decodeResource(getResources(), R.drawable.slot_right_luck)));
        rightBitmaps.add(overlayBitmap(pick_bg, BitmapFactory.decodeResource(getResources(), R.drawable.slot_right_luck)));
        rightBitmaps.add(overlayBitmap(pick_bg, BitmapFactory.decodeResource(getResources(), R.drawable.slot_right_luck)));
        rightBitmaps.add(overlayBitmap(pick_bg, BitmapFactory.decodeResource(getResources(), R.drawable.slot_laptop)));
        rightBitmaps.add(overlayBitmap(pick_bg, BitmapFactory.decodeResource(getResources(), R.drawable.slot_right_fail)));
        mSlotMachine.setDataRight(rightBitmaps);
        // Starts with index 9 selected before any spin.
        mSlotMachine.selectPosition(9);
    }

    /**
     * Uses a translation from 0 to 0, so nothing moves; it works as a 4-second timer whose end
     * hides the whole marquee row. translationX is only logged.
     */
    private void startMarqueeFade(){
        float translationX = ScreenUtil.getScreenWidth(getContext());
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, 0);
        animation.setDuration(4000);
        Log.v("AwardFragment", "startAnimation getx=" + tvMarquee.getX() + ", toX=" + translationX);
        tvMarquee.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.v("AwardFragment", "onAnimationStart ");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.v("AwardFragment", "onAnimationEnd ");
                llMarquee.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Log.v("AwardFragment", "onAnimationRepeat ");
            }
        });
    }

    /**
     * Slides the text horizontally from one screen width to the right to half a screen width to
     * the left over 3 seconds; on a 1080-pixel screen that is from +1080 to -540. toX is only
     * logged.
     */
    private void startMarqueeScroll(){
        float toX = tvMarquee.getRight() + tvMarquee.getWidth();
        TranslateAnimation animation = new TranslateAnimation(ScreenUtil.getScreenWidth(getContext()),
                -ScreenUtil.getScreenWidth(getContext()) / 2, 0, 0);
        animation.setDuration(3000);
        Log.v("AwardFragment", "startAnimation getScreenW=" + ScreenUtil.getScreenWidth(getContext())
                + ", toX=" + toX);
        tvMarquee.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.v("AwardFragment", "onAnimationStart ");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.v("AwardFragment", "onAnimationEnd ");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Log.v("AwardFragment", "onAnimationRepeat ");
            }
        });
    }

    /**
     * Connects spin completion back to this fragment's state; the text watcher only logs.
     */
    private void initListeners() {
        mSlotMachine.setSlotMachineListener(new SlotMachine.SlotMachineListener() {
            @Override
            public void onSpinFinished(int level, int index, int itemid) {
                Log.v("AwardFragment","onFinish pos=" + level + ", " + index + ", " + itemid);
                isPlaying = false;
                tvAwardStart.setEnabled(true);
                // Undoes any cell replacement made for the prize image before the spin.
                mSlotMachine.restoreBitmap();
            }

            @Override
            public boolean isHandled(int requestCode) {
                // Reports every request code as handled.
                return true;
            }
        });
        tvMarquee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.v("AwardFragment", "beforeTextChanged ");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.v("AwardFragment", "onTextChanged ");
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.v("AwardFragment", "afterTextChanged ");
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds the component from the application component and a module wrapping this view,
        // then injects presenter. This runs before onCreateView and onResume, which both depend on
        // presenter.
        DaggerAwardComponent.builder().appComponent(Application.getAppComponent())
                .awardModule(new AwardModule(this))
                .build().inject(this);
    }

    /**
     * All four buttons share the fast-click guard. Start asks the presenter only when no spin is
     * running. Rule opens the game-rule H5 page when a rule config exists, shows an alert when the
     * config is missing, and does nothing when the config has no rule. Jackpot and rank open their
     * screens directly.
     */
    @OnClick({R.id.tv_award_start, R.id.tv_award_rule, R.id.tv_award_jackpot, R.id.tv_award_rank})
    public void onClick(View v) {
        if (!isFastClick()) {
            switch (v.getId()) {
                case R.id.tv_award_start://抽奖

                    if (!isPlaying) {
                        // The result arrives asynchronously through showAwardLuck; the button is
                        // not disabled until then, so isPlaying is the only guard in between.
                        presenter.startLuckDraw();
                    }

                    break;
                case R.id.tv_award_rule:

                    RuleConfig config = ConfigHolder.getInstance().getRuleConfig();
                    if (config != null) {
                        Log.v("", "tv_award_rule gameRule=" + config.getGameRule() + ", Protocol=" + config.getProtocol());
                        if (config.getGameRule() != null) {
                            H5Activity.start(getContext(), H5PageType.AWARD_GAME_RULE, config.getGameRule());
                        }

                    } else {
                        AlertManager.getInstance().show(AlertMessages.noConfig());
                    }
                    break;
                case R.id.tv_award_jackpot://累计奖池
                    JackpotActivity.start(getContext());
                    break;
                case R.id.tv_award_rank://发发排行榜
                    RankActivity.start(getContext());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v("AwardFragment", "onResume");
        // The cast requires the layout to give this ImageView an AnimationDrawable; any other
        // drawable throws ClassCastException here.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimBg.getDrawable();
        animationDrawable.start();
        // Paired with unSubscribe in onPause, so presenter callbacks are expected only while the
        // fragment is resumed.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unSubscribe();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showAwardLuck(final AwardLuckEntity entity) {
        Log.v("AwardPresenter", "startAwardLuckDraw showAwardLuck mIsPlaying=" + isPlaying);
        presenter.onLuckDrawResult();
        if (!isPlaying) {
            // The button is locked before any image load, so a slow load delays the spin while
            // further draws are already blocked.
            tvAwardStart.setEnabled(false);
            isPlaying = true;
            if (entity == null) {
                mSlotMachine.startSpin(leftBitmaps.size() - 1);
            } else {
                Log.v("AwardPresenter", "startAwardLuckDraw showAwardLuck level=" + entity.getPrizeLevel());
                if (!TextUtils.isEmpty(entity.getPrizeImg())) {
                    com.bumptech.glide.Glide.with(getContext())
                            .load(entity.getPrizeImg())
                            .asBitmap()
                            .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
                                    if(bitmap != null) {
                                        Bitmap pick_bg = BitmapFactory.decodeResource(getResources(), R.drawable.slot_pick_bg);
                                        mSlotMachine.replaceBitmap(entity.getPrizeLevel(), overlayBitmap(pick_bg, bitmap));
                                        mSlotMachine.startSpin(entity.getPrizeLevel());
                                    } else {
                                        mSlotMachine.startSpin(entity.getPrizeLevel());
                                    }
                                }

                                @Override
                                public void onLoadFailed(Exception e, android.graphics.drawable.Drawable errorDrawable) {
                                    mSlotMachine.startSpin(entity.getPrizeLevel());
                                }
                            });
                } else {
                    mSlotMachine.startSpin(entity.getPrizeLevel());
                }

            }
        }
    }

    @Override
    public void showDrawCount(int number) {
        // Shows how many draws remain today; the number is inserted as given, without a range
        // check.
        tvAwardMore.setText("今日可摇次数： " + number + " 次");
    }

    @Override
    public void showJackpotList(List<JackPotEntity> luckEntities) {
        // A null list is ignored; each entry starts its own asynchronous load, so cells are
        // replaced in the order the loads finish, not in list order.
        if (luckEntities != null) {
            for (int i = 0; i < luckEntities.size(); i++) {
                loadJackpotImage(luckEntities.get(i));
            }
        }
    }

    @Override
    public void showLuckList(List<PrizeLuckEntity> luckEntities) {
        // Shows one random winner from the list. For 3 entries, nextInt(3) picks index 0, 1 or 2.
        // The text joins the mobile value with a fixed suffix, the level name and the prize name.
        // An empty list returns before the row is shown. The row is hidden again when
        // startMarqueeFade ends after 4 seconds.
        Log.v("AwardFragment", "setLuckList size=" + (luckEntities == null ? "none" : luckEntities.size()));
        if (luckEntities == null || luckEntities.size() <= 0)
            return;
        PrizeLuckEntity entity = luckEntities.get(new Random().nextInt(luckEntities.size()));
        String imgUrl = entity.getAvatar();
        String phone = entity.getMobile() + "用户";
        String level = " " + AwardUtils.getLevelName(entity.getPrizeLevel());
        String prize = " " + entity.getPrizeName();

        tvMarquee.setText(phone + level + prize);
        llMarquee.setVisibility(View.VISIBLE);
        // The avatar is loaded only for a non-empty URL; otherwise the image view keeps whatever
        // it showed before.
        if (!TextUtils.isEmpty(imgUrl)) {
            com.bumptech.glide.Glide.with(getContext()).load(imgUrl)
                    .placeholder(R.drawable.celan_touxiang).into(ivMarquee);
        }
        startMarqueeFade();
    }

    /**
     * Puts the jackpot image for one level into the reel cell with that level's index. A failed
     * load has no handler, so the existing cell stays.
     */
    private void loadJackpotImage(final JackPotEntity entity) {
        Log.v("AwardPresenter", "parseImgUrl getJackpotAll entity.level=" + entity.getLevel());
        com.bumptech.glide.Glide.with(getContext())
                .load(entity.getImgUrl())
                .asBitmap()
                .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
                        if (bitmap != null) {
                            // The pick background is decoded again on every callback instead of
                            // being cached.
                            Bitmap pick_bg = BitmapFactory.decodeResource(getResources(), R.drawable.slot_pick_bg);
                            mSlotMachine.replaceBitmap(entity.getLevel(), overlayBitmap(pick_bg, bitmap));
                        }
                    }
                });
    }

    /**
     * 功能：把第二个Bitmap画到第一个Bitmap上
     * 组合两个bitmap叠加返回bitmap
     *
     * @param first  第一张图
     * @param second 第二张图
     * @return 叠加后的图，第一张图为空时返回null
     */
    public static Bitmap overlayBitmap(Bitmap first, Bitmap second) {

        // The result always takes the size of first, and second is centred on it. Example: first
        // 200x200 and second 120x80 give an offset of (40, 60). A larger second gets negative
        // offsets and is clipped at the edges. When first is non-null, second must also be
        // non-null.
        Bitmap resultBitmap = null;
        if (first != null) {
            int w = first.getWidth();
            int h = first.getHeight();

            int width = second.getWidth();
            int height = second.getHeight();

            resultBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            canvas.drawBitmap(first, 0, 0, null);
            canvas.drawBitmap(second, (w - width) / 2, (h - height) / 2, null);

            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        }
        return resultBitmap;
    }

    /**
     * 在图片上画文字
     *
     * @return 带有文字的图片
     */
    public Bitmap drawTextOnBitmap(Context context, Bitmap bitmap, String text) {

        // Text size scales with density, so 14 becomes 42 pixels at density 3.
        float scale = context.getResources().getDisplayMetrics().density;// 屏幕的密度

        Bitmap.Config bitmapConfig = bitmap.getConfig();

        // set default bitmap config if none
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmapConfig, true);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setColor(context.getResources().getColor(R.color.color_ffcc1f));

        int textSize = (int) (scale * 14);
        paint.setTextSize(textSize);

        paint.setShadowLayer(1, 0, 1, Color.WHITE);

        // draw text to the Canvas center
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        // Centres the text by its measured bounds, then the draw call moves it 10 pixels left and
        // 20 pixels down. Example: a 300x200 bitmap and 120x40 bounds give (90, 120), so the text
        // is drawn at (80, 140). The y value is the text baseline.
        int x = (bitmap.getWidth() - bounds.width()) / 2;
        int y = (bitmap.getHeight() + bounds.height()) / 2;

        canvas.drawText(text, x - 10, y + 20, paint);

        return bitmap;
    }
}
