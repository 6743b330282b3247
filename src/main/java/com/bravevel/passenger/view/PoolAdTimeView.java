/*
 * A row of digit TextViews that shows a duration given in seconds as three hour digits, two minute
 * digits and two second digits. The digit views are layout children and are bound when inflation
 * finishes. setTime stores the value and rewrites every digit at once, so it may only be called
 * after onFinishInflate, before which the fields are null.
 */
package com.bravevel.passenger.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravevel.passenger.R;

public class PoolAdTimeView extends LinearLayout {
    @BindView(R.id.ad_time_hour_0)
    TextView tvTimeHour_0;
    @BindView(R.id.ad_time_hour_1)
    TextView tvTimeHour_1;
    @BindView(R.id.ad_time_hour_2)
    TextView tvTimeHour_2;
    @BindView(R.id.ad_time_min_0)
    TextView tvTimemin_0;
    @BindView(R.id.ad_time_min_1)
    TextView tvTimemin_1;
    @BindView(R.id.ad_time_sec_0)
    TextView tvTimeSec_0;
    @BindView(R.id.ad_time_sec_1)
    TextView tvTimeSec_1;

    private Context context;
    /**
     * Seconds, returned unchanged by getTime.
     */
    private long time;

    public PoolAdTimeView(Context context) {
        super(context);
        this.context = context;
    }

    public PoolAdTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public PoolAdTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * The digit views are the children given in the layout, so they exist only once inflated.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    private void initViews() {
        // The binding fills all seven fields; the six lookups that follow set the same ids again,
        // and tvTimeHour_2 keeps its bound value.
        ButterKnife.bind(this, this);
        tvTimeHour_1 = (TextView) findViewById(R.id.ad_time_hour_1);
        tvTimeHour_0 = (TextView) findViewById(R.id.ad_time_hour_0);
        tvTimemin_1 = (TextView) findViewById(R.id.ad_time_min_1);
        tvTimemin_0 = (TextView) findViewById(R.id.ad_time_min_0);
        tvTimeSec_1 = (TextView) findViewById(R.id.ad_time_sec_1);
        tvTimeSec_0 = (TextView) findViewById(R.id.ad_time_sec_0);
    }

    public void setTime(long time) {
        this.time = time;
        updateDisplay();
    }

    public long getTime() {
        return time;
    }

    // 更新显示
    private void updateDisplay() {
        // Example: 3725 s gives 1 hour (digits 0 0 1); 125 s remain, giving 2 minutes (0 2) and 5
        // seconds (0 5).
        int timeHour = (int) (time / 60 / 60);
        int timeHour_2 = timeHour / 100;   //百位
        int timeHour_1 = timeHour / 10 % 10;   //十位
        int timeHour_0 = timeHour % 10;   //个位

        // Subtracting the whole hours first keeps minutes within 0 to 59 before they are split
        // into digits.
        int timemin = (int) ((time - timeHour * 60 * 60) / 60);
        int timemin_1 = timemin / 10;   //十位
        int timemin_0 = timemin % 10;   //个位

        int timeSec = (int) ((time - timeHour * 60 * 60) % 60);
        int timeSec_1 = timeSec / 10;   //十位
        int timeSec_0 = timeSec % 10;   //个位

        // Appending to an empty string turns each digit into text for setText.
        tvTimeHour_2.setText(timeHour_2 + "");
        tvTimeHour_1.setText(timeHour_1 + "");
        tvTimeHour_0.setText(timeHour_0 + "");
        tvTimemin_1.setText(timemin_1 + "");
        tvTimemin_0.setText(timemin_0 + "");
        tvTimeSec_1.setText(timeSec_1 + "");
        tvTimeSec_0.setText(timeSec_0 + "");
    }
}
