package com.lorlebex.foldequitycalculator;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Hand Equity chart: Hero's chance to hit by the river for 1 to 20 outs, from the flop and from
 * the turn. Help points the user here for the "Equity if Called" field.
 */
public class Chart extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chart);
        // Locks orientation like the other screens, so this text is not rebuilt on rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);

        String rows = "";
        for (int outs = 1; outs <= 20; outs++) {
            // 47 cards are unseen on the flop and 46 on the turn. Missing twice from the flop is
            // (47 - outs)/47 x (46 - outs)/46, so 4 outs hit 16.47% by the river and 8.7% from the turn.
            double flop = (1 - (47.0 - outs) / 47 * (46.0 - outs) / 46) * 100;
            double turn = outs / 46.0 * 100;
            rows += "<br><font color='aqua'>" + outs + "</font> ... <font color='yellow'>"
                    + new DecimalFormat("0.##").format(flop) + "%</font> ... <font color='yellow'>"
                    + new DecimalFormat("0.##").format(turn) + "%</font>";
        }

        TextView textView = (TextView) findViewById(R.id.txtOutput);
        textView.setText(Html.fromHtml("<h3><font color='yellow'>Hand Equity</font></h3>"
                + "<b><u>Outs</u></b> ... <b><u>Flop to River</u></b> ... <b><u>Turn to River</u></b>"
                + rows));
    }

}
