/*
 * Describes each of the three quizzes for the Robolectric tests: its level and quiz screens, the
 * preference key its level is stored under, question counts and pass marks, the target toast and
 * the view ids its screens use. The static helpers open screens, take queued intents, answer
 * dialogs, advance the main looper and find views by text. The instance helpers read the right
 * answer, the shown question and the question bank straight from a quiz screen's fields. Every
 * shown test class calls sounds() in setUp, and openLevels clears all preferences before writing
 * level and lives.
 */
package com.torsatix.geographyquiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The three quizzes, their screens and stored keys, and what the tests do on their screens. */
enum Quiz {
    /**
     * Arguments in order: level screen, quiz screen, level key, questions per level, pass mark,
     * questions at level 5, level-five pass mark, target toast, A to D option ids, then the next,
     * main, timer and question-count ids.
     */
    CAPITALS(LevelScreen.class, quizscreen1.class, "STOREDLEVEL", 25, 20, 100, 90, "TARGET: 20/25",
            new int[] {R.id.button3, R.id.button4, R.id.button5, R.id.button6},
            R.id.button8, R.id.button2, R.id.textView2, R.id.sorusayisi),
    FLAGS(flaglevel.class, flagquizscreen.class, "STOREDFLAGLEVEL", 25, 20, 100, 90, "TARGET: 20/25",
            new int[] {R.id.button9, R.id.button10, R.id.button11, R.id.button12},
            R.id.button14, R.id.button15, R.id.timertext, R.id.soru),
    /**
     * FLAGS and PLACES share their option, next, main, timer and count ids, while CAPITALS uses
     * its own. PLACES asks 10 per level and 40 at level 5.
     */
    PLACES(iconiclevel.class, iconicquiz.class, "STOREDICONICLEVEL", 10, 8, 40, 35, "TARGET: 8/10",
            new int[] {R.id.button9, R.id.button10, R.id.button11, R.id.button12},
            R.id.button14, R.id.button15, R.id.timertext, R.id.soru);

    final Class<? extends Activity> levels;
    final Class<? extends Activity> quiz;
    final String levelKey;
    /**
     * questions is the count for levels 1 to 4; allQuestions is the level 5 count, the whole bank.
     */
    final int questions;
    final int passMark;
    final int allQuestions;
    final int levelFivePassMark;
    final String target;
    /**
     * Indexed by "ABCD".indexOf(letter), so A is element 0 and D element 3.
     */
    final int[] options;
    final int nextButton;
    final int mainButton;
    final int timer;
    final int count;

    Quiz(Class<? extends Activity> levels, Class<? extends Activity> quiz, String levelKey,
            int questions, int passMark, int allQuestions, int levelFivePassMark, String target,
            int[] options, int nextButton, int mainButton, int timer, int count) {
        this.levels = levels;
        this.quiz = quiz;
        this.levelKey = levelKey;
        this.questions = questions;
        this.passMark = passMark;
        this.allQuestions = allQuestions;
        this.levelFivePassMark = levelFivePassMark;
        this.target = target;
        this.options = options;
        this.nextButton = nextButton;
        this.mainButton = mainButton;
        this.timer = timer;
        this.count = count;
    }

    /** MediaPlayer.create gives null under Robolectric unless the sounds have media info. */
    static void sounds() {
        // Every sound source gets a 1000 ms duration and no preparation delay, so the screens'
        // players can be created and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    static SharedPreferences prefs() {
        // All stored levels and lives that the tests set and assert live in this one file.
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.torsatix.quiz", Context.MODE_PRIVATE);
    }

    /** The oldest intent that any screen started and no test has taken yet. */
    static Intent started() {
        // getNextStartedActivity removes the intent it returns, so each call moves on to the next
        // one. It returns null when the queue is empty, which tests assert to show nothing was
        // started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start, post-create, resume and visible, so the layout is inflated
        // and its views can be clicked at once.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lets this many seconds and a half pass: under Robolectric the ticks drift a little. */
    static void idle(int seconds) {
        // idleFor runs every main-looper task due within the span. For example, idle(10) advances
        // 10,500 ms, so a countdown from 15 reads 5 even if ticks land slightly late.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000L + 500));
    }

    /** Clicks a button of the latest dialog and lets its handler run. */
    static void answerDialog(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Without this idle, work posted by the click would not have run before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickYes() {
        answerDialog(DialogInterface.BUTTON_POSITIVE);
    }

    /** Clicks the view showing this text, for the buttons that layouts bind without an id. */
    static void clickText(Activity screen, String text) {
        // The search starts at the decor view, so any view in the window counts, and the first
        // match in depth-first order wins.
        View view = find(screen.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        view.performClick();
    }

    static boolean shows(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text) != null;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first, parent before children. The text must match exactly, with no trimming or case
     * folding, and null means no TextView in the tree shows it.
     */
    private static View find(View view, String text) {
        // Button extends TextView, so buttons are matched by their labels too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static int imageOf(ImageView view) {
        // getCreatedFromResId returns the resource id the drawable was loaded from, which tests
        // compare with R.drawable ids; backgroundOf does the same for backgrounds.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static int backgroundOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Opens the level screen with this stored level and lives, as a player returning to it. */
    Activity openLevels(int level, int lives) {
        // commit() writes synchronously, so the screen opened next sees these values, and clear()
        // first drops every other quiz's level.
        prefs().edit().clear().putInt(levelKey, level).putInt("STOREDCAN", lives).commit();
        return open(levels, new Intent());
    }

    /** Opens the quiz screen with the extras that a level button sends. */
    Activity openQuiz(int userlevel, int usercan, int gecicilevel) {
        // gecicilevel 0 plays userlevel itself, while a nonzero value is a passed level to replay,
        // as the level screen tests show.
        return open(quiz, new Intent()
                .putExtra("userlevel", userlevel)
                .putExtra("usercan", usercan)
                .putExtra("gecicilevel", gecicilevel));
    }

    Button level(Activity screen, int n) {
        // Maps n from 1 to 5 onto the level button ids; an n outside that range throws
        // ArrayIndexOutOfBoundsException.
        return screen.findViewById(new int[] {R.id.level1, R.id.level2, R.id.level3, R.id.level4,
                R.id.level5}[n - 1]);
    }

    /** The right option's letter, read from the screen's own lists. */
    String answer(Activity screen) {
        // Reads the answer list at the current question index sorusay, so the result follows the
        // screen as NEXT advances it.
        if (screen instanceof quizscreen1) {
            quizscreen1 q = (quizscreen1) screen;
            return q.correctAnswerList.get(q.sorusay);
        }
        if (screen instanceof flagquizscreen) {
            flagquizscreen q = (flagquizscreen) screen;
            return q.QcorrectAnswerList.get(q.sorusay);
        }
        // Any screen that is neither quizscreen1 nor flagquizscreen is cast to iconicquiz, so
        // another type throws ClassCastException.
        iconicquiz q = (iconicquiz) screen;
        return q.QcorrectAnswerList.get(q.sorusay);
    }

    String wrong(Activity screen) {
        // Any letter other than the answer is wrong: A is returned unless A is right, and then B.
        return answer(screen).equals("A") ? "B" : "A";
    }

    Button option(Activity screen, String letter) {
        // letter must be one of A to D; indexOf gives -1 for anything else, and the array access
        // throws.
        return screen.findViewById(options["ABCD".indexOf(letter)]);
    }

    Button next(Activity screen) {
        return screen.findViewById(nextButton);
    }

    TextView timer(Activity screen) {
        return screen.findViewById(timer);
    }

    TextView count(Activity screen) {
        return screen.findViewById(count);
    }

    MediaPlayer tick(Activity screen) {
        if (screen instanceof quizscreen1) {
            return ((quizscreen1) screen).tiktok;
        }
        // Same dispatch as answer: anything that is not quizscreen1 or flagquizscreen is cast to
        // iconicquiz.
        return screen instanceof flagquizscreen
                ? ((flagquizscreen) screen).tiktok : ((iconicquiz) screen).tiktok;
    }

    /** What tells the question on screen apart: its country, flag or place. */
    String shown(Activity screen) {
        if (screen instanceof quizscreen1) {
            return ((TextView) screen.findViewById(R.id.textView3)).getText().toString();
        }
        if (screen instanceof flagquizscreen) {
            // A flag has no caption, so it is told apart by the resource id of its image, turned
            // into a string to match the entries bank() builds.
            return "" + imageOf(screen.findViewById(R.id.flagsimage));
        }
        return ((TextView) screen.findViewById(R.id.iconicplace)).getText().toString();
    }

    /** The questions of the bank that a level asks (level 5: all of them). */
    Set<String> bank(Activity screen, int level) {
        // A set, so repeated entries count once; tests compare it with the set of questions shown.
        Set<String> bank = new HashSet<>();
        if (screen instanceof quizscreen1) {
            quizscreen1 q = (quizscreen1) screen;
            for (int i = 0; i < q.questions.length; i++) {
                if (level == 5 || q.questionlevel[i] == level) {
                    bank.add(q.questions[i]);
                }
            }
            return bank;
        }
        // Flag and place screens both keep a per-question level list named flaglevel. Index i also
        // picks the flag id or place name that is added.
        List<Integer> levels = screen instanceof flagquizscreen
                ? ((flagquizscreen) screen).flaglevel : ((iconicquiz) screen).flaglevel;
        for (int i = 0; i < levels.size(); i++) {
            // levels.get(i) is an Integer compared with an int, so it unboxes and compares by
            // value.
            if (level == 5 || levels.get(i) == level) {
                bank.add(screen instanceof flagquizscreen
                        ? "" + ((flagquizscreen) screen).flagid.get(i)
                        : ((iconicquiz) screen).namelist.get(i));
            }
        }
        return bank;
    }

    /** Answers this many questions, the first `right` of them rightly, pressing NEXT after each. */
    void play(Activity screen, int questions, int right) {
        for (int i = 0; i < questions; i++) {
            // answer and wrong are read before each click from the question now shown; play(q, 25,
            // 20) answers 20 right, then 5 wrong.
            option(screen, i < right ? answer(screen) : wrong(screen)).performClick();
            // NEXT is pressed after every answer, including the last, which ends the quiz once the
            // final question is answered.
            next(screen).performClick();
        }
    }
}
