/*
 * Drives each quiz's level screen from stored preferences and intent extras. It checks the lives
 * text, which level buttons and lock icons are unlocked, what gets saved, the intent a level
 * button sends, the lives dialog, reset and navigation. Every test loops over all three Quiz
 * constants and sets preferences either through Quiz.openLevels or by clearing them directly, so
 * one quiz's stored level does not leak into the next.
 */
package com.torsatix.geographyquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The level screens of the three quizzes. */
@RunWith(RobolectricTestRunner.class)
public class LevelScreenTest {

    @Before
    public void setUp() {
        Quiz.sounds();
    }

    /**
     * Level n's button must be enabled exactly when n <= upTo, so upTo 0 expects all five
     * disabled.
     */
    private static void assertUnlockedButtons(Quiz quiz, Activity screen, int upTo) {
        for (int n = 1; n <= 5; n++) {
            assertEquals(quiz + " level " + n, n <= upTo, quiz.level(screen, n).isEnabled());
        }
    }

    /** The buttons and the lock icons beside levels 2 to 5. */
    private static void assertUnlocked(Quiz quiz, Activity screen, int upTo) {
        assertUnlockedButtons(quiz, screen, upTo);
        // Lock icons exist only beside levels 2 to 5, so locks[n - 2] maps level 2 to the first
        // id, and an unlocked level must show R.drawable.unlock.
        int[] locks = {R.id.imageButton8, R.id.imageButton9, R.id.imageButton10, R.id.imageButton11};
        for (int n = 2; n <= 5; n++) {
            int icon = Quiz.imageOf((ImageButton) screen.findViewById(locks[n - 2]));
            assertEquals(quiz + " icon " + n, n <= upTo, icon == R.drawable.unlock);
        }
    }

    /**
     * -1 stands for a key that was never written; no assertion here expects it.
     */
    private static int stored(String key) {
        return Quiz.prefs().getInt(key, -1);
    }

    @Test
    public void showsLivesAndUnlocksLevelsAndSavesWhatTheQuizHandsBack() {
        for (Quiz quiz : Quiz.values()) {
            // The store holds level 2 and 5 lives, while the extras hand back level 3 and 4 lives
            // as a finished quiz does. The assertions require the extras to win on screen and to
            // overwrite both stored values.
            Quiz.prefs().edit().clear().putInt(quiz.levelKey, 2).putInt("STOREDCAN", 5).commit();
            Activity screen = Quiz.open(quiz.levels,
                    new Intent().putExtra("userlevel2", 3).putExtra("canquiz2", 4));

            assertEquals("X4", Quiz.text(screen, R.id.canhakki));
            assertUnlocked(quiz, screen, 3);
            assertEquals(3, stored(quiz.levelKey));
            assertEquals(quiz.toString(), 4, stored("STOREDCAN"));
        }
    }

    @Test
    public void storedValuesStandWhenNothingIsHandedBack() {
        for (Quiz quiz : Quiz.values()) {
            // With no extras, the stored level 5 and 2 lives are what shows, and all five levels
            // unlock.
            Activity screen = quiz.openLevels(5, 2);
            assertEquals("X2", Quiz.text(screen, R.id.canhakki));
            assertUnlocked(quiz, screen, 5);
        }
    }

    @Test
    public void levelButtonCostsALifeShowsTargetAndOpensTheQuiz() {
        for (Quiz quiz : Quiz.values()) {
            Activity screen = quiz.openLevels(1, 5);
            // Clicking level 1 with 5 lives spends one: the screen, the store and the usercan
            // extra all read 4. gecicilevel 0 marks playing the current level rather than a
            // replay.
            quiz.level(screen, 1).performClick();

            assertEquals("X4", Quiz.text(screen, R.id.canhakki));
            assertEquals(4, stored("STOREDCAN"));
            assertEquals(quiz.target, ShadowToast.getTextOfLatestToast());
            Intent intent = Quiz.started();
            assertEquals(quiz.quiz.getName(), intent.getComponent().getClassName());
            assertEquals(1, intent.getIntExtra("userlevel", -1));
            assertEquals(4, intent.getIntExtra("usercan", -1));
            assertEquals(0, intent.getIntExtra("gecicilevel", -1));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void aPassedLevelIsSentAsAReplayTheCurrentOneIsNot() {
        // Indexed by ordinal, so the third entry is PLACES' 35/40 from its 40-question level 5.
        String[] levelFiveTarget = {"TARGET: 90/100", "TARGET: 90/100", "TARGET: 35/40"};
        for (Quiz quiz : Quiz.values()) {
            for (int n = 1; n <= 5; n++) {
                quiz.level(quiz.openLevels(5, 5), n).performClick();
                Intent intent = Quiz.started();
                // At stored level 5, buttons 1 to 4 are passed levels and send their own number as
                // gecicilevel, while button 5 is the current level and sends 0. userlevel stays 5
                // in every case.
                assertEquals(quiz + " button " + n, n < 5 ? n : 0, intent.getIntExtra("gecicilevel", -1));
                assertEquals(5, intent.getIntExtra("userlevel", -1));
            }
            // The latest toast comes from button 5, the last one clicked, so it shows the
            // level-five target.
            assertEquals(levelFiveTarget[quiz.ordinal()], ShadowToast.getTextOfLatestToast());
            // Current level 3 also sends 0, which ties 0 to the current level rather than to level
            // 5.
            quiz.level(quiz.openLevels(3, 5), 3).performClick();
            assertEquals(0, Quiz.started().getIntExtra("gecicilevel", -1));
        }
    }

    @Test
    public void zeroLivesLockEveryLevelUntilTheDialogGivesALife() {
        for (Quiz quiz : Quiz.values()) {
            // With 0 lives even the unlocked levels 1 and 2 stay disabled, and the ad button
            // shows.
            Activity screen = quiz.openLevels(2, 0);
            assertUnlockedButtons(quiz, screen, 0);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.reklambutton).getVisibility());

            // The negative answer leaves everything locked. A fresh screen is opened so the dialog
            // appears again for the positive answer.
            Quiz.answerDialog(DialogInterface.BUTTON_NEGATIVE);
            assertUnlockedButtons(quiz, screen, 0);

            screen = quiz.openLevels(2, 0);
            // Yes adds one life: 0 becomes 1, and levels up to the stored 2 enable again.
            Quiz.clickYes();
            assertEquals("X1", Quiz.text(screen, R.id.canhakki));
            assertEquals(1, stored("STOREDCAN"));
            assertUnlockedButtons(quiz, screen, 2);
        }
    }

    @Test
    public void adButtonShowsAtFourLivesOrFewerAndGivesALife() {
        for (Quiz quiz : Quiz.values()) {
            Activity full = quiz.openLevels(1, 5);
            // At 5 lives the ad button is hidden; at 4 it shows, and one click brings lives back
            // to 5 in both the view and the store.
            assertEquals(View.INVISIBLE, full.findViewById(R.id.reklambutton).getVisibility());

            Activity screen = quiz.openLevels(1, 4);
            View ad = screen.findViewById(R.id.reklambutton);
            assertEquals(View.VISIBLE, ad.getVisibility());
            ad.performClick();
            assertEquals("X5", Quiz.text(screen, R.id.canhakki));
            assertEquals(5, stored("STOREDCAN"));
            assertEquals("+1 LIFE ADDED", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void resetAfterConfirmingGoesBackToLevelOneAndKeepsTheLives() {
        for (Quiz quiz : Quiz.values()) {
            Activity screen = quiz.openLevels(4, 3);
            // RESET LEVEL is found by its label. The first, negative answer must leave level 4
            // stored and four levels unlocked.
            Quiz.clickText(screen, "RESET LEVEL");
            Quiz.answerDialog(DialogInterface.BUTTON_NEGATIVE);
            assertEquals(4, stored(quiz.levelKey));
            assertUnlockedButtons(quiz, screen, 4);

            Quiz.clickText(screen, "RESET LEVEL");
            // Confirming stores level 1 but leaves the 3 lives unchanged.
            Quiz.clickYes();
            assertEquals(1, stored(quiz.levelKey));
            assertEquals(3, stored("STOREDCAN"));
            assertUnlockedButtons(quiz, screen, 1);
        }
    }

    @Test
    public void backAndMainPageGoToTheMainMenu() {
        for (Quiz quiz : Quiz.values()) {
            Activity screen = quiz.openLevels(1, 5);
            // onBackPressed is called directly; it must queue the main-menu intent and finish the
            // level screen, and MAIN PAGE must do the same.
            screen.onBackPressed();
            assertEquals(MainActivity.class.getName(), Quiz.started().getComponent().getClassName());
            assertTrue(screen.isFinishing());

            screen = quiz.openLevels(1, 5);
            Quiz.clickText(screen, "MAIN PAGE");
            assertEquals(MainActivity.class.getName(), Quiz.started().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }
}
