/*
 * A row with a label and a switch whose checked state can be stored in SpUtils under a key. setKey
 * loads the stored state, defaulting to on, and the switch's change listener writes every later
 * toggle back under that key. With no key, the state lives only in the switch. Click listeners go
 * to the label, and the constructor uses that path so a tap on the label toggles the switch.
 * Toggles and clicks are both reported to the Sensors Data tracker.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.mine.R;
import com.milania.utils.SpUtils;

public class BtnDLayout extends LinearLayout {

    private TextView textView;
    private Switch switchButton;
    private String key;

    public BtnDLayout(Context context) {
        this(context, null);
    }

    public Switch getSwitchButton() {
        return switchButton;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setChecked(boolean b) {
        switchButton.setChecked(b);
        if (!TextUtils.isEmpty(key)) {
            SpUtils.putBoolean(key, b);
        }
    }

    public void setKey(String key) {
        this.key = key;
        if (!TextUtils.isEmpty(key)) {
            // If the stored state differs from the current one, setChecked fires the change
            // listener, which writes the same value back under the key.
            switchButton.setChecked(SpUtils.getBoolean(key, true));
        }
    }

    /**
     * Overridden to attach the listener to the label instead of this layout. A caller's listener
     * therefore replaces the label's built-in toggle from the constructor.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        textView.setOnClickListener(l);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public BtnDLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.wgt_btn_d_layout, null);
        addView(root);
        textView = findViewById(R.id.tv_text);
        switchButton = findViewById(R.id.switch_button);
        if (!TextUtils.isEmpty(key)) {
            switchButton.setChecked(SpUtils.getBoolean(key, true));
        }
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!TextUtils.isEmpty(key)) {
                    SpUtils.putBoolean(key, isChecked);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);

            }
        });

        // This call goes through the override above, so textView must already be looked up at this
        // point. A tap flips the switch, which fires the change listener and stores the new state.
        setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                switchButton.setChecked(!switchButton.isChecked());

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

}
