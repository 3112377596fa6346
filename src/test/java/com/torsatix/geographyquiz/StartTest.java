package com.torsatix.geographyquiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    @Test
    public void mainMenuOpensEachQuiz() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.capitals(null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LevelScreen.class.getName(), next.getComponent().getClassName());
        LevelScreen level = Robolectric.buildActivity(LevelScreen.class, next).setup().get();
        level.level1.performClick();
        Intent quiz = shadowOf(level).getNextStartedActivity();
        quizscreen1 q = Robolectric.buildActivity(quizscreen1.class, quiz).setup().get();
        assertEquals(25, q.correctAnswerList.size());
    }
}
