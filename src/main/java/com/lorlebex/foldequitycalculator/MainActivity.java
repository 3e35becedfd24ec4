/*
 * Reads pot, Villain bet, Hero raise and equity from four text fields and runs one of two
 * calculations. potOdds validates pot and bet and shows in a Toast the equity needed to call.
 * clickMe validates all four inputs and computes Hero's EV if called, the fold rate needed to
 * break even and EVs at fixed fold rates. It then passes them as extras to Display. Both methods
 * look the fields up again on each click; the fields stored in onCreate serve only the listener
 * that clears them.
 */
package com.lorlebex.foldequitycalculator;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {

	EditText potField;
	EditText betField;
	EditText raiseField;
	EditText equityField;
	Button button;
	Spanned Text;
	TextView HyperLink;

	public void help(View view) {
		Intent i = new Intent(this, Help.class);
		startActivity(i);
	}
	
	public void clear(View v) { 
	}

	public void chart(View view) {
		Intent i = new Intent(this, Chart.class);
		startActivity(i);
	}

	public void about (View view) {

		final CharSequence strtext = "Created by Alex";
	    final int duration = Toast.LENGTH_SHORT;
        final Toast toast = Toast.makeText(getApplicationContext(), strtext, duration);
            toast.show();
		}
		
		
		/**
		 * Checks run in order and the first failure shows its Toast and returns: empty pot, empty
		 * bet, unparsable text, pot of zero, bet of zero.
		 */
		public void potOdds(View view) {
			
		EditText p = (EditText) findViewById(R.id.p);
        EditText b = (EditText) findViewById(R.id.b);
    // Check if nothing was entered
	if(p.getText().toString().isEmpty())
   {
      CharSequence strtext = "Please enter a Pot Size";
   	  int duration = Toast.LENGTH_LONG;
   	  Toast toast = Toast.makeText(getApplicationContext(), strtext, duration);
	  toast.show();
    }
	else if(b.getText().toString().isEmpty())
	{
		CharSequence strtext = "Please enter a Villain Bet Size";
		int duration = Toast.LENGTH_LONG;
		Toast toast = Toast.makeText(getApplicationContext(), strtext, duration);
		toast.show();
	}
	// Makes sure that there are chips in the pot before calculating pot odds
	else {
		Double potAmount, betAmount;
		// Parsing runs only after both fields are known to be non-empty; text that is still not a
		// number lands in the catch.
		try {
			potAmount = Double.parseDouble(p.getText().toString());
			betAmount = Double.parseDouble(b.getText().toString());
		} catch (NumberFormatException ex) {
			Toast.makeText(getApplicationContext(), "Please enter a valid number", Toast.LENGTH_LONG).show();
			return;
		}
		if (potAmount==0.0)
		{
			CharSequence strtext = "There must be chips in the pot to calculate pot odds";
			int duration = Toast.LENGTH_LONG;
			Toast toast = Toast.makeText(getApplicationContext(), strtext, duration);
			toast.show();
		}
	// Checks if Villain has made a bet. Required for calculating pot odds
		else if (betAmount==0.0) {
			final CharSequence strtext = "Villain must bet in order to calculate your pot odds";
			final int duration = Toast.LENGTH_LONG;
			final Toast toast = Toast.makeText(getApplicationContext(), strtext, duration);
			toast.show();
		}
		else {
			// For pot 100 and bet 50, 50/150*100 = 33.333, rounded via 3333 to 33.33, giving "You
			// need more than 33.33% equity to call".
			double potCalc = ((betAmount / (betAmount + potAmount)) * 100);
			long potOddsHundredths = Math.round(100*potCalc);
			double potOdds = ((double) potOddsHundredths / 100);
			// The double is turned into text by Double.toString, so a whole result keeps its .0,
			// e.g. 25.0% for pot 150 and bet 50.
			CharSequence strtext = "You need more than " + potOdds + "% equity to call";
			final int duration = Toast.LENGTH_LONG;
			final Toast toast = Toast.makeText(getApplicationContext(), strtext, duration);
			toast.show();
		}
	}
	}
	
	/**
	 * Checks run in this order, and the first failure shows its Toast and stops. The order is:
	 * four empty fields, parsing, pot of zero, raise of zero, equity outside 0 to 100, then a bet
	 * not below the raise. A bet of 0 passes, and Display opens only when every check passes.
	 */
	public void clickMe(View view) {
		
		EditText p = (EditText) findViewById(R.id.p);
        EditText b = (EditText) findViewById(R.id.b);
        EditText r = (EditText) findViewById(R.id.r);
        EditText e = (EditText) findViewById(R.id.e);
		// Appropriate Toast messages for missing data
		if(p.getText().toString().isEmpty())
		{
			CharSequence strtext = "Please enter a Pot Size";
			int duration = Toast.LENGTH_LONG;
			Toast toast = Toast.makeText(getApplicationContext(), strtext, duration);
			toast.show();
		}
		else if(b.getText().toString().isEmpty())
		{
			CharSequence strtext = "Please enter Villain's Bet Size (can be 0)";
			int duration = Toast.LENGTH_LONG;
			Toast toast = Toast.makeText(getApplicationContext(), strtext, duration);
			toast.show();
		}
		else if (r.getText().toString().isEmpty())
		{
			CharSequence strtext = "Please enter Hero's Bet/Raise Size";
			int duration = Toast.LENGTH_LONG;
			Toast toast = Toast.makeText(getApplicationContext(), strtext, duration);
			toast.show();
		}
		else if (e.getText().toString().isEmpty())
		{
			CharSequence strtext = "Please enter an estimated equity as a %";
			int duration = Toast.LENGTH_LONG;
			Toast toast = Toast.makeText(getApplicationContext(), strtext, duration);
			toast.show();
		}

		else {
			Double potAmount, betAmount, raiseAmount, eqAmount;
			try {
				potAmount = Double.parseDouble(p.getText().toString());
				betAmount = Double.parseDouble(b.getText().toString());
				raiseAmount = Double.parseDouble(r.getText().toString());
				eqAmount = Double.parseDouble(e.getText().toString());
			} catch (NumberFormatException ex) {
				Toast.makeText(getApplicationContext(), "Please enter a valid number", Toast.LENGTH_LONG).show();
				return;
			}
			if (potAmount == 0.0)
			{
				CharSequence strtext = "Pot Size must be > 0";
				int duration = Toast.LENGTH_LONG;
				Toast toast = Toast.makeText(getApplicationContext(), strtext, duration);
				toast.show();
			}
	// Raise amount must be more than 0 to calculate Fold Equity
			else if (raiseAmount == 0.0)
			{
				CharSequence strtext = "Raise Size must be > 0";
				int duration = Toast.LENGTH_LONG;
				Toast toast = Toast.makeText(getApplicationContext(), strtext, duration);
				toast.show();
			}
			else if (eqAmount < 0)
			{
				CharSequence strtext = "Equity must be between 0-100%";
				int duration = Toast.LENGTH_LONG;
				Toast toast = Toast.makeText(getApplicationContext(), strtext, duration);
				toast.show();
			}
			else if (eqAmount > 100)
			{
				CharSequence strtext = "Equity must be between 0-100%";
				int duration = Toast.LENGTH_LONG;
				Toast toast = Toast.makeText(getApplicationContext(), strtext, duration);
				toast.show();
			}

	// No point in continuing to calculate fold equity if Hero's bet <= Villain's bet
			else if (betAmount >= raiseAmount)
			{
				CharSequence strtext = "ERROR: Villain's Bet cannot be > or = Hero's Bet/Raise";
				int duration = Toast.LENGTH_LONG;
				Toast toast = Toast.makeText(getApplicationContext(), strtext, duration);
				toast.show();
			}
	// Necessary calculations for the Outputs
			else {
				// Equity typed as a percent becomes a fraction, e.g. 25 becomes 0.25.
				double eq = eqAmount/100;
				// Pot after Villain calls: the current pot, Hero's whole raise, and Villain's
				// extra raise - bet; pot 100, bet 0, raise 50 gives 200.
				double potPost = potAmount + raiseAmount * 2 - betAmount;
				// Hero's net result when always called: equity's share of that pot minus Hero's
				// raise; with the numbers above and equity 0 it is 200*0 - 50 = -50.
				double evIfCalled = potPost * eq - raiseAmount;
				// Expands to evIfCalled / (evIfCalled - potAmount) * 100, the fold rate f solving
				// f*pot + (1-f)*evIfCalled = 0. With the numbers above it is -50 / -150 * 100 =
				// 33.33. A positive evIfCalled that differs from the pot gives a value outside 0
				// to 100, which Display treats as profitable without folds.
				double breakEv = (potAmount * eq - betAmount *(eq) + 2 * (raiseAmount)* eq - raiseAmount)/(potAmount * eq - potAmount - betAmount * eq + 2 * (raiseAmount)* eq - raiseAmount) * 100;
				// EV at fold rate f is f times the current pot, won outright, plus (1-f) times
				// evIfCalled. At 25% with pot 100 and evIfCalled -50 this is 25 - 37.5 = -12.5.
				double ev1 = 0.25*potAmount + 0.75 * evIfCalled;
				double ev2 = 0.33*potAmount + 0.67 * evIfCalled;
				double ev3 = 0.5*potAmount + 0.5 * evIfCalled;
				double ev4 = 0.66*potAmount + 0.34 * evIfCalled;
				double ev5 = 0.75*potAmount + 0.25 * evIfCalled;
				// Only equity and break-even are rounded here, to two decimals; the EVs are sent
				// unrounded and trimmed later by Display's formatting.
				long equityHundredths = Math.round(10000 * eq);
				double equityAmount = ((double) equityHundredths / 100);
				long breakEvenHundredths = Math.round(100 * breakEv);
				double breakEven = ((double) breakEvenHundredths / 100);


				// Display falls back to 1 for any key it cannot find, so these names must match
				// its reads; eValue6 carries the always-called EV.
				Intent i = new Intent(this, Display.class);
				i.putExtra("potAmount", potAmount);

				i.putExtra("betAmount", betAmount);

				i.putExtra("raiseAmount", raiseAmount);

				i.putExtra("equityAmount", equityAmount);

				i.putExtra("breakEven", breakEven);

				i.putExtra("eValue1", ev1);

				i.putExtra("eValue2", ev2);

				i.putExtra("eValue3", ev3);

				i.putExtra("eValue4", ev4);

				i.putExtra("eValue5", ev5);

				i.putExtra("eValue6", evIfCalled);
				
				startActivity(i);
			}
		}
	}
						
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
				
		button = (Button) findViewById(R.id.help);
        
        // Kept in fields so the click listener below can reach them after onCreate returns.
        potField = (EditText) findViewById(R.id.p);
		betField = (EditText) findViewById(R.id.b);
		raiseField = (EditText) findViewById(R.id.r);
		equityField = (EditText) findViewById(R.id.e);
		

		// The help-id button clears all four input fields
		button.setOnClickListener(new View.OnClickListener() {
     
			@Override
			public void onClick(View arg0) {

			potField.getText().clear(); 
			betField.getText().clear();
			raiseField.getText().clear();
			equityField.getText().clear();

			}
		});
		
    }
}
