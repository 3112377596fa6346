/*
 * Opens each quiz screen through Quiz.openQuiz with a chosen level, lives and replay level, then
 * checks its behaviour. Covered are scoring, option colours, which questions are asked, pass and
 * fail outcomes and what is handed back to the level screen. Also covered are the 15-second
 * countdown, the fifty-fifty, stop-time and ad lifelines, the back dialog and banners. Outcomes
 * are read from the latest toast and from the intent queue through Quiz.started, so a test that
 * finishes a quiz takes that intent before its next check.
 */
package com.torsatix.geographyquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** The quiz screens of the three quizzes. */
@RunWith(RobolectricTestRunner.class)
public class QuizScreenTest {

    @Before
    public void setUp() {
        Quiz.sounds();
    }

    /**
     * Options are enabled while a question waits for an answer and disabled once one is picked or
     * time runs out.
     */
    private static void assertOptionsEnabled(Quiz quiz, Activity q, boolean enabled) {
        for (String letter : new String[] {"A", "B", "C", "D"}) {
            assertEquals(quiz + " " + letter, enabled, quiz.option(q, letter).isEnabled());
        }
    }

    /**
     * Takes the oldest queued intent, so call it once per finished quiz, in the order the quizzes
     * ended.
     */
    private static void assertHandedBack(Quiz quiz, int level, int lives) {
        Intent back = Quiz.started();
        assertEquals(quiz.levels.getName(), back.getComponent().getClassName());
        // userlevel2 and canquiz2 are the extras the level screen reads back, as LevelScreenTest
        // checks.
        assertEquals(quiz + " level", level, back.getIntExtra("userlevel2", -1));
        assertEquals(quiz + " lives", lives, back.getIntExtra("canquiz2", -1));
    }

    @Test
    public void runScoresTheRightOptionTurnsItGreenAndEndsOnFinish() {
        for (Quiz quiz : Quiz.values()) {
            Activity q = quiz.openQuiz(1, 4, 0);
            // right is kept so its background can be checked again after NEXT resets it.
            Button right = quiz.option(q, quiz.answer(q));
            right.performClick();
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("CORRECT"));
            assertEquals("POINT: 1", Quiz.text(q, R.id.point));
            assertEquals(R.drawable.greenoval, Quiz.backgroundOf(right));
            assertOptionsEnabled(quiz, q, false);

            quiz.next(q).performClick();
            // After NEXT the counter shows question 2, the picked option returns to the plain
            // optionbutton background and all four options enable again.
            assertEquals("QUES.: 2", quiz.count(q).getText().toString());
            assertEquals(R.drawable.optionbutton, Quiz.backgroundOf(right));
            assertOptionsEnabled(quiz, q, true);

            quiz.option(q, quiz.wrong(q)).performClick();
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("WRONG"));
            assertEquals("POINT: 1", Quiz.text(q, R.id.point));
            // After a wrong pick the right option turns green, while the wrong one keeps the plain
            // background.
            assertEquals(R.drawable.greenoval, Quiz.backgroundOf(quiz.option(q, quiz.answer(q))));
            assertEquals(R.drawable.optionbutton, Quiz.backgroundOf(quiz.option(q, quiz.wrong(q))));
            assertOptionsEnabled(quiz, q, false);

            quiz.next(q).performClick();
            // Two questions are answered with NEXT after each, then questions - 3 more. For 25
            // questions that is 2 + 22 = 24, leaving question 25 open: the counter reads QUES.:
            // 25, NEXT reads FINISH, and nothing has been started yet.
            quiz.play(q, quiz.questions - 3, 0);
            assertEquals("QUES.: " + quiz.questions, quiz.count(q).getText().toString());
            assertEquals("FINISH", quiz.next(q).getText().toString());
            assertNull(Quiz.started());
        }
    }

    @Test
    public void eachLevelAsksItsOwnQuestionsOnce() {
        for (Quiz quiz : Quiz.values()) {
            for (int level = 1; level <= 4; level++) {
                Activity q = quiz.openQuiz(level, 5, 0);
                List<String> asked = new ArrayList<>();
                for (int i = 0; i < quiz.questions; i++) {
                    // No option is picked: NEXT still advances, and the shown question is recorded
                    // before each press.
                    asked.add(quiz.shown(q));
                    quiz.next(q).performClick();
                }
                // The set of questions asked at this level must equal the level's bank as read by
                // bank(q, level).
                assertEquals(quiz + " level " + level, quiz.bank(q, level), new HashSet<>(asked));
                assertEquals(quiz.questions, asked.size());
                // The last NEXT ends the quiz and queues its hand-back intent; this drops it so
                // the next level starts with an empty queue.
                Quiz.started();
            }
        }
    }

    @Test
    public void passMarkLevelsUpAndWinsALifeOneBelowItTriesAgain() {
        for (Quiz quiz : Quiz.values()) {
            // Level 2 with 3 lives: scoring exactly passMark hands back level 3 and 4 lives, while
            // passMark - 1 hands back level 2 and the same 3 lives.
            quiz.play(quiz.openQuiz(2, 3, 0), quiz.questions, quiz.passMark);
            assertEquals("CONGRATS! LEVEL UP.", ShadowToast.getTextOfLatestToast());
            assertHandedBack(quiz, 3, 4);

            quiz.play(quiz.openQuiz(2, 3, 0), quiz.questions, quiz.passMark - 1);
            assertEquals("TRY AGAIN!", ShadowToast.getTextOfLatestToast());
            assertHandedBack(quiz, 2, 3);
        }
    }

    @Test
    public void aReplayPlaysItsLevelAndHandsBackTheLevelUnchanged() {
        for (Quiz quiz : Quiz.values()) {
            // userlevel 3 with gecicilevel 1 shows LEVEL: 1 and asks level 1 questions. Even a
            // perfect score hands back level 3 and the 3 lives unchanged.
            Activity q = quiz.openQuiz(3, 3, 1);
            assertEquals("LEVEL: 1", Quiz.text(q, R.id.seviye));
            assertTrue(quiz.bank(q, 1).contains(quiz.shown(q)));
            quiz.play(q, quiz.questions, quiz.questions);
            assertHandedBack(quiz, 3, 3);
        }
    }

    @Test
    public void levelFiveAsksEveryQuestionAndFailingGoesBackToItsLevelScreen() {
        for (Quiz quiz : Quiz.values()) {
            Activity q = quiz.openQuiz(5, 2, 0);
            HashSet<String> asked = new HashSet<>();
            for (int i = 0; i < quiz.allQuestions; i++) {
                asked.add(quiz.shown(q));
                // The first levelFivePassMark - 1 answers are right and the rest wrong, one point
                // short of passing; for CAPITALS that is 89 of 100.
                quiz.play(q, 1, i < quiz.levelFivePassMark - 1 ? 1 : 0);
            }
            assertEquals(quiz.bank(q, 5), asked);
            assertEquals(quiz.allQuestions, asked.size());
            assertEquals("TRY AGAIN!", ShadowToast.getTextOfLatestToast());
            // Failing level 5 hands back level 5 and 2 lives to the level screen, not to the
            // certificate.
            assertHandedBack(quiz, 5, 2);
        }
    }

    @Test
    public void countdownTurnsRedTicksAndLocksTheQuestionAtTimeOver() {
        for (Quiz quiz : Quiz.values()) {
            Activity q = quiz.openQuiz(1, 5, 0);
            TextView timer = quiz.timer(q);
            // The countdown starts at 15 in magenta. After 10.5 s it reads 5 in red, and after
            // 13.5 s the tick sound has started while the options still work.
            assertEquals("15", timer.getText().toString());
            assertEquals(Color.MAGENTA, timer.getCurrentTextColor());

            Quiz.idle(10);
            assertEquals(quiz.toString(), "5", timer.getText().toString());
            assertEquals(Color.RED, timer.getCurrentTextColor());
            Quiz.idle(3);
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(quiz.tick(q)).getState());
            assertOptionsEnabled(quiz, q, true);

            Quiz.idle(2);
            // At 15.5 s it reads 0, shows TIME OVER and locks the options and both lifelines; five
            // more seconds leave it at 0.
            assertEquals("0", timer.getText().toString());
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("TIME OVER"));
            assertOptionsEnabled(quiz, q, false);
            assertFalse(q.findViewById(R.id.fiftypercent).isEnabled());
            assertFalse(q.findViewById(R.id.stoptime).isEnabled());
            Quiz.idle(5);
            assertEquals("0", timer.getText().toString());
        }
    }

    @Test
    public void fiftyFiftyLeavesTheRightOptionAndOneWrongWhateverTheAnswer() {
        for (Quiz quiz : Quiz.values()) {
            for (String letter : new String[] {"A", "B", "C", "D"}) {
                Activity q = quiz.openQuiz(5, 5, 0);
                // Level 5 is used for its full bank, and NEXT is pressed without answering until
                // the right option is this letter.
                while (!quiz.answer(q).equals(letter)) {
                    quiz.next(q).performClick();
                }
                q.findViewById(R.id.fiftypercent).performClick();
                int visible = 0;
                for (String option : new String[] {"A", "B", "C", "D"}) {
                    visible += quiz.option(q, option).getVisibility() == View.VISIBLE ? 1 : 0;
                }
                // Exactly two of the four options stay visible, the right one among them, and the
                // fifty-fifty button hides.
                assertEquals(quiz + " " + letter, 2, visible);
                assertEquals(View.VISIBLE, quiz.option(q, letter).getVisibility());
                assertEquals(View.INVISIBLE, q.findViewById(R.id.fiftypercent).getVisibility());
            }
        }
    }

    @Test
    public void stopTimeFreezesTheCountdown() {
        for (Quiz quiz : Quiz.values()) {
            Activity q = quiz.openQuiz(1, 5, 0);
            Quiz.idle(2);
            q.findViewById(R.id.stoptime).performClick();
            // Stopped after 2.5 s, the timer still reads 13 after 20 more seconds, and the options
            // stay enabled.
            Quiz.idle(20);
            assertEquals("13", quiz.timer(q).getText().toString());
            assertOptionsEnabled(quiz, q, true);
            assertEquals(View.INVISIBLE, q.findViewById(R.id.stoptime).getVisibility());
        }
    }

    @Test
    public void rewardedAdRenewsTheFiftyFiftyOnce() {
        for (Quiz quiz : Quiz.values()) {
            Activity q = quiz.openQuiz(1, 5, 0);
            View fifty = q.findViewById(R.id.fiftypercent);
            View ad = q.findViewById(R.id.reklambutton);
            // The ad button stays hidden until the fifty-fifty is spent. Clicking it then shows
            // LIFELINE RENEWED, brings the fifty-fifty back and hides itself.
            assertEquals(View.INVISIBLE, ad.getVisibility());
            fifty.performClick();
            assertEquals(View.VISIBLE, ad.getVisibility());
            ad.performClick();
            assertEquals("LIFELINE RENEWED", ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, fifty.getVisibility());
            assertEquals(View.INVISIBLE, ad.getVisibility());

            // On the next question a second fifty-fifty does not bring the ad button back, so the
            // renewal is offered only once.
            quiz.next(q).performClick();
            fifty.performClick();
            assertEquals(View.INVISIBLE, ad.getVisibility());
        }
    }

    @Test
    public void backAsksBeforeOpeningItsLevelScreenAndMainButtonOpensTheMenu() {
        for (Quiz quiz : Quiz.values()) {
            Activity q = quiz.openQuiz(1, 5, 0);
            q.onBackPressed();
            // The title id comes from AppCompat because the dialog is an androidx AlertDialog.
            TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
            assertEquals("Game will be lost", title.getText().toString());
            // The negative answer keeps the quiz open and starts nothing. A second back answered
            // Yes starts the level screen and finishes the quiz.
            Quiz.answerDialog(DialogInterface.BUTTON_NEGATIVE);
            assertNull(Quiz.started());
            assertFalse(q.isFinishing());

            q.onBackPressed();
            Quiz.clickYes();
            assertEquals(quiz.levels.getName(), Quiz.started().getComponent().getClassName());
            assertTrue(q.isFinishing());

            q = quiz.openQuiz(1, 5, 0);
            q.findViewById(quiz.mainButton).performClick();
            assertEquals(MainActivity.class.getName(), Quiz.started().getComponent().getClassName());
        }
    }

    @Test
    public void bannersShowAndTheClockRunsAgainWhenAnInterstitialCloses() {
        for (Quiz quiz : Quiz.values()) {
            assertNotNull(quiz.openLevels(1, 5).findViewById(R.id.adView).getBackground());
            Activity q = quiz.openQuiz(1, 5, 0);
            assertNotNull(q.findViewById(R.id.adView).getBackground());

            // Questions played before the clock is checked: 3 for PLACES, 5 for the others. 3.5 s
            // later the timer must read 12, so the countdown is running on the question that
            // follows.
            int adAt = quiz == Quiz.PLACES ? 3 : 5;
            quiz.play(q, adAt, 0);
            Quiz.idle(3);
            assertEquals(quiz.toString(), "12", quiz.timer(q).getText().toString());
        }
        // MainActivity's banner is checked once, after the loop over the quizzes.
        assertNotNull(Quiz.open(MainActivity.class, new Intent()).findViewById(R.id.adView).getBackground());
    }
}
