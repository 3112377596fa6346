/*
 * For each quiz, plays level 5 scoring exactly its level-five pass mark. It then checks the
 * completion toast and that the certificate screen is started, shows its text and has a banner.
 * Finally it checks that back from the certificate starts the main menu and finishes the
 * certificate.
 */
package com.torsatix.geographyquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Passing level 5 opens the certificate, and back from it opens the main menu. */
@RunWith(RobolectricTestRunner.class)
public class CertificateTest {

    @Before
    public void setUp() {
        Quiz.sounds();
    }

    @Test
    public void passingLevelFiveOpensTheCertificateAndBackGoesToTheMenu() {
        for (Quiz quiz : Quiz.values()) {
            // Scoring exactly levelFivePassMark, which is 90 of 100 or 35 of 40 for PLACES, must
            // be enough to complete the quiz.
            quiz.play(quiz.openQuiz(5, 2, 0), quiz.allQuestions, quiz.levelFivePassMark);
            assertEquals("CONGRATS! QUIZ COMPLETED.", ShadowToast.getTextOfLatestToast().trim());
            // started() takes the oldest queued intent, so this must be the certificate intent,
            // read before the back press queues the menu intent.
            Intent certificate = Quiz.started();
            assertEquals(belge.class.getName(), certificate.getComponent().getClassName());

            belge screen = Quiz.open(belge.class, certificate);
            assertTrue(Quiz.shows(screen, "CONGRATULATIONS!\nYOU HAVE COMPLETED THE QUIZ."));
            assertNotNull(screen.findViewById(R.id.adView).getBackground());
            screen.onBackPressed();
            assertEquals(MainActivity.class.getName(), Quiz.started().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }
}
