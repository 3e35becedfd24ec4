/*
 * Robolectric tests that build the entry screen fresh before each test, type values into its four
 * input fields, click a button found by its visible label, then check either the latest toast or
 * the screen the click started. The shared main field holds that activity, so fill must come
 * before press, and next or assertToast then read what that press left behind. For screens opened
 * by an Intent, next builds the target activity from that same Intent and reads its txtOutput
 * text. Refusal cases are tables of four inputs plus the expected toast, each also checked to
 * start no screen.
 */
package com.lorlebex.foldequitycalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Drives each calculation from the entry screen as a user would: fill the fields, press a button, read the result. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so views and the toolbar
        // exist before a test touches them; each test gets its own instance.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Arguments map in order to fields p, b, r and e (pot, villain bet, hero raise, equity); an
     * empty string leaves a field blank so missing-value checks can be tested.
     */
    private void fill(String pot, String bet, String raise, String equity) {
        ((EditText) main.findViewById(R.id.p)).setText(pot);
        ((EditText) main.findViewById(R.id.b)).setText(bet);
        ((EditText) main.findViewById(R.id.r)).setText(raise);
        ((EditText) main.findViewById(R.id.e)).setText(equity);
    }

    private void press(String label) {
        ArrayList<View> found = new ArrayList<>();
        // The search can also return non-button views showing the same text, so only the first
        // Button found is clicked.
        main.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof Button) {
                view.performClick();
                return;
            }
        }
        // Fails loudly when no Button shows the label, rather than letting the test go on without
        // a click.
        throw new AssertionError("no button " + label);
    }

    /** Follows the Intent that the last press started into the screen it names and returns its text. */
    private String next(Class<? extends Activity> screen) {
        // Robolectric removes the Intent from its queue here, so each press can be followed only
        // once, and assertToast's null check sees the same queue.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the same Intent gives the new screen whatever extras the press attached.
        Activity shown = Robolectric.buildActivity(screen, intent).setup().get();
        return ((TextView) shown.findViewById(R.id.txtOutput)).getText().toString();
    }

    private void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Each case fills the four fields, presses the button and expects its toast and no new screen. */
    private void assertRefused(String label, String[][] cases) {
        for (String[] c : cases) {
            // c[0] to c[3] go to the fields in fill order and c[4] is the expected toast; every
            // field is rewritten each case, so earlier entries never carry over.
            fill(c[0], c[1], c[2], c[3]);
            press(label);
            assertToast(c[4]);
        }
    }

    @Test
    public void startShowsToolbarAndFields() {
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        assertEquals("Fold Equity Calculator", toolbar.getTitle());
        assertTrue(main.findViewById(R.id.e) instanceof EditText);
    }

    @Test
    public void potOddsToast() {
        fill("100", "50", "", "");
        press("Pot Odds");
        // The figure is the bet over pot plus bet: 50 / (100 + 50) = 33.33%.
        assertToast("You need more than 33.33% equity to call");
    }

    @Test
    public void potOddsRefusesMissingOrZeroValues() {
        // A lone "." is not empty, so it passes the missing-value checks and ends in the
        // invalid-number toast.
        assertRefused("Pot Odds", new String[][] {
            {"", "50", "", "", "Please enter a Pot Size"},
            {"100", "", "", "", "Please enter a Villain Bet Size"},
            {"0", "50", "", "", "There must be chips in the pot to calculate pot odds"},
            {"100", "0", "", "", "Villain must bet in order to calculate your pot odds"},
            {".", "50", "", "", "Please enter a valid number"},
        });
    }

    @Test
    public void foldEquityShowsBreakEven() {
        fill("100", "0", "50", "20");
        press("Fold Equity");
        String text = next(Display.class);
        // A call makes a 200 pot, so EV if called is 0.2 x 200 - 50 = -10; breaking even needs f x
        // 100 = (1 - f) x 10, so f = 10/110 = 9.09%, and Villain calls 50 to win 150, 50/200 =
        // 25%.
        assertTrue(text, text.contains("Villain must Fold:\n9.09% of the time"));
        assertTrue(text, text.contains("getting 25% pot odds"));
        // At 25% folds, EV = 0.25 x 100 + 0.75 x (-10) = 17.5.
        assertTrue(text, text.contains("00% ... EV = -10\n25% ... EV = 17.5"));
    }

    @Test
    public void foldEquityProfitableWhenNoFoldsAreNeeded() {
        fill("100", "0", "50", "50");
        press("Fold Equity");
        String text = next(Display.class);
        assertTrue(text, text.contains("profitable shove"));
        // With 50% equity, a call is worth 0.5 x 200 - 50 = 50, already above zero with no folds.
        assertTrue(text, text.contains("00% ... EV = 50\n"));
        // With 100% equity the EV if called (150) is above the pot, so no folds are needed either.
        fill("100", "0", "50", "100");
        press("Fold Equity");
        text = next(Display.class);
        assertTrue(text, text.contains("profitable shove"));
    }

    @Test
    public void foldEquityRefusesBadInput() {
        assertRefused("Fold Equity", new String[][] {
            {"", "0", "50", "20", "Please enter a Pot Size"},
            {"100", "", "50", "20", "Please enter Villain's Bet Size (can be 0)"},
            {"100", "0", "", "20", "Please enter Hero's Bet/Raise Size"},
            {"100", "0", "50", "", "Please enter an estimated equity as a %"},
            {"0", "0", "50", "20", "Pot Size must be > 0"},
            {"100", "0", "0", "20", "Raise Size must be > 0"},
            {"100", "0", "50", "-1", "Equity must be between 0-100%"},
            {"100", "0", "50", "101", "Equity must be between 0-100%"},
            {"100", "50", "50", "20", "ERROR: Villain's Bet cannot be > or = Hero's Bet/Raise"},
            {"100", "0", "50", ".", "Please enter a valid number"},
        });
    }

    @Test
    public void clearEmptiesTheFields() {
        fill("100", "0", "50", "20");
        press("Clear");
        for (int id : new int[] {R.id.p, R.id.b, R.id.r, R.id.e}) {
            assertEquals("", ((EditText) main.findViewById(id)).getText().toString());
        }
    }

    @Test
    public void helpOpensHelpText() {
        press("Help");
        assertTrue(next(Help.class).contains("How to Use This App"));
    }

    @Test
    public void chartOpensHandEquity() {
        press("Chart");
        String text = next(Chart.class);
        assertTrue(text, text.contains("Hand Equity"));
        // Html.fromHtml turns each <br> into a newline, so the leading "\n" pins a row's start and
        // "\n4" cannot match inside "\n14".
        assertTrue(text, text.contains("\n4 ... 16.47% ... 8.7%"));
        // 9 outs: 1 - 38/47 x 37/46 = 34.97% from the flop and 9/46 = 19.57% from the turn.
        assertTrue(text, text.contains("\n9 ... 34.97% ... 19.57%"));
        assertTrue(text, text.contains("\n20 ... "));
    }

    @Test
    public void aboutToast() {
        press("About");
        assertToast("Created by Alex");
    }
}
