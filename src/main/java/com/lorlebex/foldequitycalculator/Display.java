/*
 * Shows the result of a fold-equity calculation passed in as Intent extras. It shows Hero's bet
 * and the pot, then Villain's call and pot odds. Next comes either the fold rate Hero needs to
 * break even or a note that the shove profits with no folds, and last Hero's EV at six fold rates.
 * The call size, final pot and pot odds are derived here from the bet, raise and pot extras, while
 * every other figure arrives precomputed. The whole screen is one HTML string rendered into a
 * single TextView.
 */
package com.lorlebex.foldequitycalculator;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import java.text.DecimalFormat;

public class Display extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.display);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);

        // Each extra falls back to 1 when its key is missing, so the keys must match the ones
        // MainActivity.clickMe puts. eValue6 is Hero's EV when Villain always calls, and eValue1
        // to eValue5 are the EVs at 25, 33, 50, 66 and 75 percent folds.
        double betA = getIntent().getDoubleExtra("betAmount",1);
        double raiseA = getIntent().getDoubleExtra("raiseAmount",1);
        double potA = getIntent().getDoubleExtra("potAmount",1);
	    double eqA = getIntent().getDoubleExtra("equityAmount",1);
        double breakEv = getIntent().getDoubleExtra("breakEven",1);
	    double evA = getIntent().getDoubleExtra("eValue1",1);
	    double evB = getIntent().getDoubleExtra("eValue2",1);
	    double evC = getIntent().getDoubleExtra("eValue3",1);
	    double evD = getIntent().getDoubleExtra("eValue4",1);
	    double evE = getIntent().getDoubleExtra("eValue5",1);
	    double evF = getIntent().getDoubleExtra("eValue6",1);
	    
		// Villain's call is Hero's total raise minus Villain's bet. clickMe rejects bet >= raise,
		// so this is always positive. For pot 100, bet 0 and raise 50, the call is 50 and
		// finalPotAmount is 150.
		double callAmount = raiseA - betA;
		// The pot Villain can win by calling: the pot before Hero acts plus Hero's full raise.
		double finalPotAmount = potA + raiseA;
		
		// Currency Formatting
        long potThousandths = Math.round(1000*potA);
        double pot = (double)potThousandths/1000;
        // Villain's pot odds as a fraction, call over call plus final pot; with call 50 and final
        // pot 150 this is 50/200 = 0.25.
        double vPotOdds = callAmount/(callAmount+finalPotAmount);
        long callThousandths = Math.round(1000*callAmount);
        double call = (double)callThousandths/1000;
        long finalPotThousandths = Math.round(1000*finalPotAmount);
        double finalPot =(double)finalPotThousandths/1000;
        // Scaling by 10000, rounding and dividing by 100 turns the fraction into a percent with
        // two decimals, so 0.25 becomes 2500 and then 25.0; the count is in hundredths of a
        // percent.
        long vOddsHundredths = Math.round(10000*vPotOdds);
        double vOdds = (double)vOddsHundredths/100;

        TextView textView = (TextView) findViewById(R.id.txtOutput);
		// breakEven equals evIfCalled / (evIfCalled - pot) * 100. It is negative when Hero's EV if
		// called is above 0 but below the pot, and above 100 when it reaches or passes the pot. In
		// both cases no folds are needed, and the break-even line is replaced by the "profitable"
		// message.
		if (breakEv < 0 || breakEv > 100) {
			// DecimalFormat("0.##") prints at most two decimals and drops trailing zeros, so 25.0
			// shows as 25 and 33.333 as 33.33. raiseA is formatted without the prior rounding
			// applied to pot and call.
			textView.setText(Html.fromHtml ("<b><u>Hero Bets</b></u>:<br> "
					+"<font color='yellow'>"+new DecimalFormat("0.##").format(raiseA)+"</font>"
					+ " into <font color='yellow'>"+new DecimalFormat("0.##").format(pot)+"</font></b>"

					+"<p><b><u>Villain to Call</b></u>:<br> "
					+"<font color='aqua'> "
					+ "  "
					+new DecimalFormat("0.##").format(call)+"</font>"
					+ " to win <font color='aqua'>"+new DecimalFormat("0.##").format(finalPot)+"</font>"
					+"<br>"
					+"<i>(getting "
					+"<font color='aqua'>"
					+new DecimalFormat("0.##").format(vOdds)
					+"%</font> pot odds)</i></p>"

					+ "This is a <i><font color='green'>profitable</font></i> shove, "
					+ "even if Villain never folds"
					+ "<br>" 
					+"<i>(assuming Hero has "
					+"<font color='green'>"
					+new DecimalFormat("0.##").format(eqA)
					+"%</font> equity if called)</i></p>"
					
					+"<p><b><u>If Villain Folds</b></u>"
					+":<br><font color='aqua'>00%</font> ... EV = <font color='yellow'>"+new DecimalFormat("0.##").format(evF)+"</font>"
					+"<br><font color='aqua'>25%</font> ... EV = <font color='yellow'>"+new DecimalFormat("0.##").format(evA)+"</font>"
					+"<br><font color='aqua'>33%</font> ... EV = <font color='yellow'>"+new DecimalFormat("0.##").format(evB)+"</font>"
					+"<br><font color='aqua'>50%</font> ... EV = <font color='yellow'>"+new DecimalFormat("0.##").format(evC)+"</font>"
					+"<br><font color='aqua'>66%</font> ... EV = <font color='yellow'>"+new DecimalFormat("0.##").format(evD)+"</font>"
					+"<br><font color='aqua'>75%</font> ... EV = <font color='yellow'>"+new DecimalFormat("0.##").format(evE)+"</font>"
					));
	        }
	    
	    
	    else {
				// As in the other branch, the 00% row shows evF, Hero's EV when Villain never
				// folds, and evA to evE follow in rising fold order. breakEv is printed as it
				// arrived, already rounded to two decimals by clickMe.
				textView.setText(Html.fromHtml ("<b><u>Hero Bets</b></u>:<br> "
				+"<font color='yellow'>"+"   "
				+new DecimalFormat("0.##").format(raiseA)+"</font>"
				+ " into <font color='yellow'>"+new DecimalFormat("0.##").format(pot)+"</font></b>"

				+"<p><b><u>Villain to Call</b></u>:<br> "
				+"<font color='aqua'> "
				+ "  "
				+new DecimalFormat("0.##").format(call)+"</font>"
				+ " to win <font color='aqua'>"+new DecimalFormat("0.##").format(finalPot)+"</font>"
                +"<br>"
                + "  "
				+"<i>(getting "
				+"<font color='aqua'>"
				+new DecimalFormat("0.##").format(vOdds)
				+"%</font> pot odds)</i></p>"
				+"<b><u>Villain must Fold</b></u>:<br>"
				+ "  "
				+"<font color='red'>"
				+new DecimalFormat("0.##").format(breakEv)
				+"%</font></b> of the time"
				+ " for Hero to <b>Break Even</b>"
				+"<br><i>"
				+ "  "
				+"(assuming Hero has</font> "
				+"<font color='red'>"
				+new DecimalFormat("0.##").format(eqA)
				+"%</font>"
				+" equity if called)</i></p>"

				+"<p><b><u>If Villain Folds</b></u>"
				+":<br><font color='aqua'>00%</font> ... EV = <font color='yellow'>"+new DecimalFormat("0.##").format(evF)+"</font>"
				+"<br><font color='aqua'>25%</font> ... EV = <font color='yellow'>"+new DecimalFormat("0.##").format(evA)+"</font>"
				+"<br><font color='aqua'>33%</font> ... EV = <font color='yellow'>"+new DecimalFormat("0.##").format(evB)+"</font>"
				+"<br><font color='aqua'>50%</font> ... EV = <font color='yellow'>"+new DecimalFormat("0.##").format(evC)+"</font>"
				+"<br><font color='aqua'>66%</font> ... EV = <font color='yellow'>"+new DecimalFormat("0.##").format(evD)+"</font>"
				+"<br><font color='aqua'>75%</font> ... EV = <font color='yellow'>"+new DecimalFormat("0.##").format(evE)+"</font>"
			));

			}
    }

}
