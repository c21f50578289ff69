// Stand-in for the colour picker library's picker: a dialog with red, green and blue sliders and a preview.
package com.stark.colorpicker.lib;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class ColorPicker {
    private final Activity activity;
    private OnColorPickListener listener;

    public ColorPicker(Activity activity) {
        this.activity = activity;
    }

    public void setListener(OnColorPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        View preview = new View(activity);
        preview.setBackgroundColor(Color.BLACK);
        root.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, 150);
        SeekBar[] bars = new SeekBar[3];
        SeekBar.OnSeekBarChangeListener onChange = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                preview.setBackgroundColor(Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        for (int i = 0; i < 3; i++) {
            bars[i] = new SeekBar(activity);
            bars[i].setMax(255);
            bars[i].setOnSeekBarChangeListener(onChange);
            root.addView(bars[i]);
        }
        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onColorPicked(Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress()));
        });
        Button cancel = new Button(activity);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dialog.dismiss());
        root.addView(ok);
        root.addView(cancel);
        dialog.setContentView(root);
        dialog.show();
    }

    public interface OnColorPickListener {
        void onColorPicked(int color);
    }
}
