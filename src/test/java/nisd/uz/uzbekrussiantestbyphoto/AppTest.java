/*
 * Robolectric tests that drive the screens through their views and read the intents they start,
 * covering the path from the start screen to the category list, the quiz and the results. The
 * helpers chain together: start builds and sets up an activity, tap returns the quiz intent for a
 * list row, and answer picks options, presses next and returns the last intent started. The
 * expected values rest on the bundled savollar data, for instance two categories with "Sonlar"
 * second, and a results screen after five answers or at a category's end.
 */
package nisd.uz.uzbekrussiantestbyphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * setup() runs the activity through create, start and resume, so views, and any dialog made
     * during setup, are in place before a test reads them.
     */
    private static <T extends BaseActionBar> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    private static Intent next(BaseActionBar activity) {
        // The intent is taken off the shadow's queue, so each call sees the next started activity,
        // and null once none is left; the nothing-chosen test relies on that null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The intent that a tap on the category list's row builds. */
    private static Intent tap(int row) {
        GameActivity list = start(GameActivity.class, null);
        ListView listView = list.findViewById(R.id.listView);
        // A ListView makes its children only on layout; this forces it so that getChildAt finds
        // the row.
        shadowOf(listView).populateItems();
        listView.performItemClick(listView.getChildAt(row), row, row);
        return next(list);
    }

    /** Answers the questions shown, right or wrong as given, and returns the intent started last. */
    private static Intent answer(Questions questions, boolean... right) {
        for (boolean togri : right) {
            for (RadioButton r : new RadioButton[]{questions.r1, questions.r2, questions.r3, questions.r4}) {
                // For a right answer this clicks the option whose text equals getJAVOB; for a
                // wrong one it clicks the first option that differs. questions.savollar must hold
                // the question on screen.
                if (r.getText().equals(questions.savollar.getJAVOB()) == togri) {
                    r.performClick();
                    break;
                }
            }
            // Next is pressed once per flag, so the number of flags is the number of questions
            // answered.
            questions.butNext.performClick();
        }
        return next(questions);
    }

    @Test
    public void startButtonOpensCategoryList() {
        MainActivity main = start(MainActivity.class, null);
        ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals(GameActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void homeActsAsBackAndClosesWithSlide() {
        MainActivity main = start(MainActivity.class, null);
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(main.isFinishing());
        assertEquals(R.anim.slide_in_right, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void categoryListShowsEveryCategoryAndTapOpensItsQuiz() {
        GameActivity list = start(GameActivity.class, null);
        ListView listView = list.findViewById(R.id.listView);
        shadowOf(listView).populateItems();
        assertEquals(2, listView.getChildCount());
        assertEquals("Sonlar", ((TextView) listView.getChildAt(1).findViewById(R.id.matn)).getText());

        Intent intent = tap(1);
        assertEquals(Questions.class.getName(), intent.getComponent().getClassName());
        // Row 1 holds the second category, whose id is 2; coming from the list, counter is 1.
        assertEquals(2, intent.getIntExtra("listid", -1));
        assertEquals(1, intent.getIntExtra("counter", -1));
    }

    @Test
    public void withNoNetworkTheDialogClosesTheList() {
        Context app = RuntimeEnvironment.getApplication();
        // With a null active network the list shows the int_connec dialog during setup.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        GameActivity list = start(GameActivity.class, null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.int_connec), shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the main looper so that any work the click posted has run before isFinishing is
        // read.
        ShadowLooper.idleMainLooper();
        assertTrue(list.isFinishing());
    }

    @Test
    public void backOnTheListOpensMainActivity() {
        GameActivity list = start(GameActivity.class, null);
        list.onBackPressed();
        assertTrue(list.isFinishing());
        assertEquals(MainActivity.class.getName(), next(list).getComponent().getClassName());
    }

    @Test
    public void aBlockOfAnswersOpensTheResults() {
        Questions questions = start(Questions.class, tap(0));
        // Three of the five flags are true, giving ochko 3. yangi_savol_id equals the number of
        // questions answered so far in the category: 5 here, and 7 after the next block.
        Intent natija = answer(questions, true, false, true, true, false);
        assertTrue(questions.isFinishing());
        assertEquals(Natija.class.getName(), natija.getComponent().getClassName());
        assertEquals(3, natija.getIntExtra("ochko", -1));
        assertEquals(5, natija.getIntExtra("yangi_savol_id", -1));
        assertEquals(1, natija.getIntExtra("listid", -1));
        // Each per-question list holds one entry per answered question.
        for (String key : new String[]{"selectres", "natijarasm", "question", "lists"}) {
            assertEquals(5, natija.getStringArrayListExtra(key).size());
        }
        assertEquals(5, natija.getIntegerArrayListExtra("sid").size());
    }

    @Test
    public void nextWithNothingChosenShowsTheToastAndStays() {
        Questions questions = start(Questions.class, tap(0));
        questions.butNext.performClick();
        assertEquals(questions.getString(R.string.javob_tanlang), ShadowToast.getTextOfLatestToast());
        // The counter text still names question 1, so nothing advanced.
        assertEquals("1 - chi savol", questions.savollarSoni.getText().toString());
        assertNull(next(questions));
    }

    @Test
    public void pictureQuestionShowsItsPictureAndTextQuestionItsText() {
        Questions questions = start(Questions.class, tap(0));
        // The first question of category 1 is a picture question.
        assertEquals(View.VISIBLE, questions.imageDetail.getVisibility());
        assertNotNull(questions.imageDetail.getDrawable());
        // After two answers the third question is a text question, "Oq", so the picture view is
        // hidden.
        answer(questions, true, true);
        TextView savol = questions.findViewById(R.id.savol);
        assertEquals("Oq", savol.getText().toString());
        assertEquals(View.GONE, questions.imageDetail.getVisibility());
    }

    @Test
    public void backShowsTheInterstitialOnlyWhenCounterIsOne() {
        // This intent carries only listid and no counter, so back must finish without a show entry
        // in the log.
        Intent fromNatija = new Intent().putExtra("listid", 1);
        Questions questions = start(Questions.class, fromNatija);
        questions.onBackPressed();
        assertTrue(questions.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

        questions = start(Questions.class, tap(0));
        questions.onBackPressed();
        assertTrue(questions.isFinishing());
        // Started from the list with counter 1, back shows the interstitial once, which appears as
        // one log entry under the "InterstitialAd" tag.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void resultsShowTheScoreAndGoOnToTheNextBlockThenAgainFromTheFirst() {
        // The answers true, true, false, true, false give 3 right.
        Natija natija = start(Natija.class, answer(start(Questions.class, tap(0)), true, true, false, true, false));
        assertEquals("To`g`ri javoblar soni: 3", ((TextView) natija.findViewById(R.id.txtRight)).getText().toString());
        ListView list = natija.findViewById(R.id.list);
        shadowOf(list).populateItems();
        assertEquals(5, list.getChildCount());
        // Row 2 is the third question, a text question, so the row reads the question text, then
        // the answer and its translation.
        assertEquals("Oq: белый - oq", ((TextView) list.getChildAt(2).findViewById(R.id.matn)).getText());

        natija.davomEtish(null);
        Questions questions = start(Questions.class, next(natija));
        // The second block continues at question 6.
        assertEquals("6 - chi savol", questions.savollarSoni.getText().toString());
        Intent last = answer(questions, true, true);
        // The second block stops after two answers, so lists has two entries, and the category
        // holds seven questions.
        assertEquals(2, last.getStringArrayListExtra("lists").size());
        assertEquals(7, last.getIntExtra("yangi_savol_id", -1));

        natija = start(Natija.class, last);
        natija.davomEtish(null);
        // Continuing after the last block starts the category again at question 1.
        assertEquals("1 - chi savol", start(Questions.class, next(natija)).savollarSoni.getText().toString());
    }
}
