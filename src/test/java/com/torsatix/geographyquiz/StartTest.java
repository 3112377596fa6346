/*
 * For each quiz, clicks its main-menu label and opens the level screen from the intent the menu
 * started. It then presses level 1, opens the quiz screen from that intent, and checks it shows
 * LEVEL: 1 and a level 1 question.
 */
package com.torsatix.geographyquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher opens each quiz's level screen, and from there its quiz screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        Quiz.sounds();
    }

    @Test
    public void mainMenuOpensEachQuiz() {
        String[] menu = {"CAPITALS", "FLAGS", "FAMOUS PLACES"};
        for (Quiz quiz : Quiz.values()) {
            MainActivity main = Quiz.open(MainActivity.class, new Intent());
            // Menu labels follow the Quiz declaration order, so the ordinal picks the label, and
            // the button is found by that text.
            Quiz.clickText(main, menu[quiz.ordinal()]);
            Intent levels = Quiz.started();
            assertEquals(quiz.levels.getName(), levels.getComponent().getClassName());

            Activity levelScreen = Quiz.open(quiz.levels, levels);
            quiz.level(levelScreen, 1).performClick();
            // Each started intent is opened by hand, since Robolectric only records started
            // activities and does not launch them.
            Activity quizScreen = Quiz.open(quiz.quiz, Quiz.started());
            assertEquals("LEVEL: 1", Quiz.text(quizScreen, R.id.seviye));
            assertTrue(quiz.bank(quizScreen, 1).contains(quiz.shown(quizScreen)));
        }
    }
}
