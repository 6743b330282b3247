/*
 * A three-reel slot machine built from three BitmapScrollPicker views inflated from
 * slot_machine_view. Callers load a bitmap list per reel, then startSpin sends all reels to one
 * position with staggered durations. Each reel reports back through onSelected, and after the
 * third report the listener's onSpinFinished receives the three positions. If all three match and
 * isHandled returns false, the right reel first scrolls one item further, and its new position is
 * reported instead. The spinning flag gates both new spins and the counting of reports.
 */
package com.bravevel.passenger.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.bravevel.passenger.R;
import com.bravevel.utils.UiHandler;
import com.bravevel.view.scrollview.BitmapScrollPicker;
import com.bravevel.view.scrollview.ScrollPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 老虎机效果
 */
public class SlotMachine extends FrameLayout implements ScrollPickerView.OnSelectedListener {

    /**
     * 三个转轴不同的旋转时间
     */
    private static int firstDuration = 3000;
    private static int secondDuration = 3500;
    private static int thirdDuration = 4000;
    /**
     * Static, so the durations are shared by every SlotMachine, and setDurations changes later
     * spins of all of them; index 0, 1 and 2 drive the left, middle and right reels.
     */
    private static final ArrayList<Integer> durations = new ArrayList<>(
            Arrays.asList(firstDuration, secondDuration, thirdDuration));
    public static void setDurations(int first, int second, int third) {
        firstDuration = first;
        secondDuration = second;
        thirdDuration = third;
        durations.clear();
        durations.addAll(Arrays.asList(firstDuration, secondDuration, thirdDuration));
    }

    private BitmapScrollPicker pickerLeft;
    private BitmapScrollPicker pickerMid;
    private BitmapScrollPicker pickerRight;

    private CopyOnWriteArrayList<Bitmap> data;
    private CopyOnWriteArrayList<Bitmap> leftBitmaps;
    private CopyOnWriteArrayList<Bitmap> midBitmaps;
    private CopyOnWriteArrayList<Bitmap> rightBitmaps;
    /**
     * True from a successful startSpin until onSpinFinished has returned, or until the third stop
     * when no listener is set.
     */
    private boolean spinning;

    private SlotMachineListener listener;

    private Random random = new Random();

    private int[] selectedPositions;
    private Context context;

    public SlotMachine(Context context) {
        this(context, null);
    }

    public SlotMachine(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        View view = inflate(context, R.layout.slot_machine_view, this);
        pickerLeft = (BitmapScrollPicker) view.findViewById(R.id.slot_view_01);
        pickerMid = (BitmapScrollPicker) view.findViewById(R.id.slot_view_02);
        pickerRight = (BitmapScrollPicker) view.findViewById(R.id.slot_view_03);

        pickerLeft.setOnSelectedListener(this);
        pickerMid.setOnSelectedListener(this);
        pickerRight.setOnSelectedListener(this);

        pickerLeft.setDisallowTouch(true);
        pickerMid.setDisallowTouch(true);
        pickerRight.setDisallowTouch(true);

        pickerLeft.setVisibleItemCount(3);
        pickerMid.setVisibleItemCount(3);
        pickerRight.setVisibleItemCount(3);
        selectedPositions = new int[3];
        // startSpin and canSpin check isClickable, so a later setClickable(false) disables
        // spinning.
        setClickable(true);
    }

    public void setDataLeft(CopyOnWriteArrayList<Bitmap> data) {
        this.leftBitmaps = data;
        pickerLeft.setData(data);
        pickerLeft.setSelectedPosition(0);
    }

    public void setDataMid(CopyOnWriteArrayList<Bitmap> data) {
        this.midBitmaps = data;
        pickerMid.setData(data);
        pickerMid.setSelectedPosition(0);
    }

    public void setDataRight(CopyOnWriteArrayList<Bitmap> data) {
        this.rightBitmaps = data;
        pickerRight.setData(data);
        pickerRight.setSelectedPosition(0);
    }

    public void selectPosition(int position) {
        pickerLeft.setSelectedPosition(position);
        pickerMid.setSelectedPosition(position);
        pickerRight.setSelectedPosition(position);
    }

    public CopyOnWriteArrayList<Bitmap> getData() {
        return data;
    }

    public void setSlotMachineListener(SlotMachineListener listener) {
        this.listener = listener;
    }

    public SlotMachineListener getSlotMachineListener() {
        return listener;
    }

    private int stoppedCount = 0;

    /**
     * 滚动完毕时的回调
     */
    @Override public void onSelected(ScrollPickerView view, int position) {
        // Reports that arrive while not spinning are ignored and not counted.
        if (spinning) {
            stoppedCount++;
            if (view == pickerLeft) {
                selectedPositions[0] = position;
            } else if (view == pickerMid) {
                selectedPositions[1] = position;
            } else if (view == pickerRight) {
                selectedPositions[2] = position;
            }
            if (stoppedCount >= 3) {
                stoppedCount = 0;
                if (listener != null) {
                    // Example: if all reels stop on 2, isHandled(2) is asked, and only a false
                    // answer keeps recenter true.
                    boolean recenter = selectedPositions[0] == selectedPositions[1] && selectedPositions[0] == selectedPositions[2];

                    if (recenter) {
                        recenter = !listener.isHandled(selectedPositions[0]);
                    }
                    final boolean needRecenter = recenter;

                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            /**
                             * 右轴已多转一格，重新读取其位置
                             */
                            if (needRecenter) {
                                selectedPositions[2] = pickerRight.getSelectedPosition();
                            }

                            listener.onSpinFinished(selectedPositions[0], selectedPositions[1], selectedPositions[2]);
                            // Clearing the flag after the callback means a startSpin made from
                            // inside onSpinFinished is refused.
                            spinning = false;
                        }
                    };

                    if (recenter) {
                        decelerateTo(selectedPositions[2]);
                        // The delay equals decelerateTo's 1200 ms scroll, so the right reel has
                        // had time to stop before its position is re-read.
                        UiHandler.getInstance().postDelayed(runnable, 1200);
                    } else {
                        runnable.run();
                    }
                } else {
                    // Without a listener the spin just ends and nothing is reported.
                    spinning = false;
                }
            }
        }
    }

    /**
     * 开始旋转
     *
     * @param selectedPosition 转到的位置
     */
    public boolean startSpin(int selectedPosition) {
        // The same target for all reels, with the default 3000, 3500 and 4000 ms, makes them stop
        // left to right, half a second apart.
        if (isClickable() && !spinning) {
            stoppedCount = 0;
            // spinning must be set before the reels move, since onSelected counts stops only while
            // it is true.
            spinning = true;
            int first = durations.get(0);
            int second = durations.get(1);
            int third = durations.get(2);
            pickerLeft.spinToPosition(selectedPosition, first);
            pickerMid.spinToPosition(selectedPosition, second);
            pickerRight.spinToPosition(selectedPosition, third);
            return true;
        } else {
            return false;
        }
    }

    public void decelerateTo(int i) {
        int height = pickerRight.getItemHeight();
        // Scrolls the right reel by exactly one item height over 1200 ms at constant speed.
        pickerRight.autoScrollTo(height, 1200, new LinearInterpolator(), false);
    }

    public void scrollAll(int position, int duration) {
        pickerLeft.scrollToPosition(position, duration);
        pickerMid.scrollToPosition(position, duration);
        pickerRight.scrollToPosition(position, duration);
    }

    public boolean isSpinning() {
        return spinning;
    }

    public boolean canSpin() {
        return isClickable() && !spinning;
    }

    @Override public void invalidate() {
        super.invalidate();
        // Redrawing the frame also redraws each reel.
        pickerLeft.invalidate();
        pickerMid.invalidate();
        pickerRight.invalidate();
    }

    /**
     * 转动结束监听器
     */
    public interface SlotMachineListener {
        /**
         * 旋转完毕时回调
         *
         * @param left  左轴的值的下标
         * @param mid   中轴的值的下标
         * @param right 右轴的值的下标
         */
        void onSpinFinished(int left, int mid, int right);

        /**
         * 左中右三轴的值都相同时调用
         *
         * @param position 位置
         * @return false 时右轴会再转一格，使三轴不再相同
         */
        boolean isHandled(int position);
    }

    /**
     * 将dp值转换为px值，保证尺寸大小不变
     */
    public int dpToPx(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 10 dp at density 1.5 is 15 + 0.5, truncated to 15; 10.4 dp
        // at density 2.0 is 20.8 + 0.5 = 21.3, giving 21.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Only the latest replacement is remembered, so after two replaceBitmap calls restoreBitmap
     * puts back only the second original.
     */
    private int replacedIndex = -1;
    private Bitmap replacedBitmap = null;

    public void replaceBitmap(int index, Bitmap bitmap) {
        // Only the middle reel's list is changed, and setDataMid must have run first; an index
        // outside the list is ignored.
        if (index >= 0 && index < midBitmaps.size()) {
            replacedIndex = index;
            replacedBitmap = midBitmaps.get(index);
            midBitmaps.set(index, bitmap);
        }
    }

    public void restoreBitmap() {
        if (replacedIndex >= 0 && replacedIndex < midBitmaps.size()) {
            midBitmaps.set(replacedIndex, replacedBitmap);
        }
    }
}
