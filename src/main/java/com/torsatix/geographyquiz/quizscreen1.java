/*
 * Runs one capital-city quiz round as an Android screen. A built-in bank of 100 country questions,
 * each tagged with a difficulty from 1 to 4, is shuffled and split into per-level lists. The round
 * draws from the list for the level passed in the starting intent, or from all 100 questions when
 * that level is 5. Each question gets a 15-second countdown driven by a Handler and Runnable held
 * in shared fields, which the answer handlers, the lifelines, the ads and next() stop and restart.
 * The answer handlers score against correctAnswerList at index sorusay, and next() advances that
 * index, shows interstitial ads at two points and at the end returns to the level screen or opens
 * the belge screen.
 */
package com.torsatix.geographyquiz;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The class is its own rewarded-video listener, so mRewardedVideoAd calls back into this screen;
 * onRewarded is the callback that changes game state, by counting the reward and bringing the
 * 50/50 lifeline back.
 */
public class quizscreen1 extends AppCompatActivity implements RewardedVideoAdListener{
    /**
     * Holds indices 0 to 99 into the question arrays, shuffled once in onCreate. Every per-level
     * list is filled by walking this order, so each round sees its questions in a fresh random
     * sequence.
     */
    ArrayList<Integer> list;
    /**
     * These are the all-levels lists, used only when levelquiz is 5. Entry i of each of these
     * lists belongs to the same question, in shuffled order.
     */
    ArrayList<String> questionlist;
    ArrayList<String> aoptionlist;
    ArrayList<String> boptionlist;
    ArrayList<String> coptionlist;
    ArrayList<String> doptionlist;
    /**
     * Holds the answer letters that the click handlers and the 50/50 lifeline read at index
     * sorusay. For level 5 it is filled alongside questionlist; for levels 1 to 4 onCreate copies
     * in the matching L1 to L4 answer list, so index i lines up with the question shown at i.
     */
    ArrayList<String> correctAnswerList;

    /**
     * The L1 to L4 groups share one layout: six parallel, index-aligned lists per level. Each
     * group holds only the questions whose questionlevel equals its number, kept in the shuffled
     * order.
     */
    ArrayList<String> L1questionlist;
    ArrayList<String> L1aoptionlist;
    ArrayList<String> L1boptionlist;
    ArrayList<String> L1coptionlist;
    ArrayList<String> L1doptionlist;
    ArrayList<String> L1correctAnswerList;

    ArrayList<String> L2questionlist;
    ArrayList<String> L2aoptionlist;
    ArrayList<String> L2boptionlist;
    ArrayList<String> L2coptionlist;
    ArrayList<String> L2doptionlist;
    ArrayList<String> L2correctAnswerList;

    ArrayList<String> L3questionlist;
    ArrayList<String> L3aoptionlist;
    ArrayList<String> L3boptionlist;
    ArrayList<String> L3coptionlist;
    ArrayList<String> L3doptionlist;
    ArrayList<String> L3correctAnswerList;

    ArrayList<String> L4questionlist;
    ArrayList<String> L4aoptionlist;
    ArrayList<String> L4boptionlist;
    ArrayList<String> L4coptionlist;
    ArrayList<String> L4doptionlist;
    ArrayList<String> L4correctAnswerList;

    /**
     * Holds the level being played. It starts from the "userlevel" extra (default 1) and is
     * replaced by "gecicilevel" when that is above 0; values 1 to 4 pick a per-level list, and 5
     * uses all 100 questions.
     */
    int levelquiz;
    /**
     * Read from the "usercan" extra (default 1). It goes up by one on a level-up or a level-5 pass
     * and is sent to LevelScreen as "canquiz2".
     */
    int canquiz;
    /**
     * Keeps the "userlevel" value even when gecicilevel overrides levelquiz, so a replayed level
     * reports that level back unchanged.
     */
    int aynilevel;

    TextView textView2;
    TextView textView3;
    TextView sorusayisi;
    TextView point;
    TextView seviye;
    TextView textView5;

    /**
     * Holds the seconds left in the countdown. timer() sets it to 16, and the first tick lowers it
     * to 15 before showing it.
     */
    int sayac;
    /**
     * Counts rewarded ads that have paid out; once it is 1, using the 50/50 lifeline no longer
     * brings up the ad button.
     */
    int jokersay=0;
    /**
     * Counts correct answers. Each correct click adds one, and the end-of-round checks compare it
     * with 20 for levels 1 to 4 and with 90 for level 5.
     */
    int puan = 0;
    /**
     * Zero-based index of the current question, used both in the list in use and in
     * correctAnswerList; the on-screen label shows it plus one.
     */
    int sorusay = 0;
    /**
     * Holds the "gecicilevel" extra. Above 0 the round replays that level, and at the end no
     * level-up is granted.
     */
    int gecicilevel;
    /**
     * button3 to button6 show options A to D and are enabled, disabled, hidden and colored
     * together. button2 is hidden at the end of a round, and button8 is relabelled FINISH.
     */
    Button button2, button3, button4, button5, button6, button8;
    /**
     * Sounds for a right answer, a wrong answer and the last seconds of the countdown; create()
     * prepares them once here, and onDestroy releases all three.
     */
    MediaPlayer mpdogru, mpyanlis, tiktok;
    /**
     * These are the two lifeline images. Both are disabled after an answer or when time runs out
     * and enabled again by next(); once hidden after use, only onRewarded makes fiftypercent
     * visible again.
     */
    ImageView fiftypercent;
    ImageView stoptime;
    /**
     * Each timer() call replaces both fields with a new Handler and Runnable. Every
     * removeCallbacks and the interstitial's onAdClosed therefore act on the countdown of the
     * current question only.
     */
    Handler handler;
    Runnable runnable;
    /**
     * Offers a rewarded video that renews the 50/50 lifeline. It is hidden at start and shown by
     * fiftypercent(View) until one reward has been earned.
     */
    private ImageButton reklambutton;

    /**
     * Interstitial ad shown between questions in next(); its close listener restarts the held
     * countdown.
     */
    private InterstitialAd mInterstitialAd;

    private AdView mAdView;

    /**
     * Passed to MobileAds.initialize next to the interstitial setup in onCreate.
     */
    private static final String APP_ID = "YOUR_ADMOB_APP_ID";

    /**
     * Ad unit that loadRewardedVideoAd requests.
     */
    private static final String AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID";

    /**
     * These are parallel arrays filled in onCreate: entry i of each describes question i.
     * correctAnswer holds one of the letters A to D.
     */
    String[] questions = new String[100];
    String[] optionA = new String[100];
    String[] optionB = new String[100];
    String[] optionC = new String[100];
    String[] optionD = new String[100];
    String[] correctAnswer = new String[100];
    /**
     * Holds the difficulty tag, 1 to 4, that decides which L list a question joins.
     */
    Integer[] questionlevel = new Integer[100];

    /**
     * Rewarded-video instance obtained from MobileAds with this activity as context. This class is
     * its listener, and onDestroy hands the activity back to it.
     */
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The orientation is fixed to portrait before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quizscreen1);

        // The banner ad gets one request here and has no listener.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        reklambutton = findViewById(R.id.reklambutton);
        // The rewarded-ad button stays hidden until the 50/50 lifeline has been used.
        reklambutton.setVisibility(View.INVISIBLE);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Nothing waits for initialization to finish; the ad loads below are requested right
            // away.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // The interstitial is created and its first ad requested here, so one can be ready by the
        // time next() reaches question index 5.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        MobileAds.initialize(this, APP_ID);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The countdown that next() stops for the ad goes on once the ad is closed, and the next
        // ad is requested for question index 24.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // handler and runnable hold whatever the latest timer() call stored. This resumes
                // the countdown of the question shown after the ad; that countdown still stands at
                // 16 and shows 15 on its first tick.
                handler.post(runnable);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is set before the first load, so a load failure reaches
        // onRewardedVideoAdFailedToLoad.
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        reklambutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The countdown stops before the ad is shown, whether or not one is loaded. A
                // fresh countdown starts only with the next call to next().
                handler.removeCallbacks(runnable);
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();

                }
            }
        });

        Intent intent = getIntent();
        // aynilevel and levelquiz both take "userlevel" (default 1); only levelquiz is then
        // overridden. Example: userlevel 3 and gecicilevel 2 play level 2, and the round later
        // reports 3 back.
        aynilevel=levelquiz = intent.getIntExtra("userlevel",1);
        canquiz = intent.getIntExtra("usercan",1);
        gecicilevel = intent.getIntExtra("gecicilevel",0);
        if(gecicilevel>0) {
            levelquiz=gecicilevel;
        }
        list = new ArrayList<Integer>();
        questionlist=new ArrayList<String>();
        aoptionlist=new ArrayList<String>();
        boptionlist=new ArrayList<String>();
        coptionlist=new ArrayList<String>();
        doptionlist=new ArrayList<String>();
        correctAnswerList=new ArrayList<String>();

        L1questionlist=new ArrayList<String>();
        L1aoptionlist=new ArrayList<String>();
        L1boptionlist=new ArrayList<String>();
        L1coptionlist=new ArrayList<String>();
        L1doptionlist=new ArrayList<String>();
        L1correctAnswerList=new ArrayList<String>();

        L2questionlist=new ArrayList<String>();
        L2aoptionlist=new ArrayList<String>();
        L2boptionlist=new ArrayList<String>();
        L2coptionlist=new ArrayList<String>();
        L2doptionlist=new ArrayList<String>();
        L2correctAnswerList=new ArrayList<String>();

        L3questionlist=new ArrayList<String>();
        L3aoptionlist=new ArrayList<String>();
        L3boptionlist=new ArrayList<String>();
        L3coptionlist=new ArrayList<String>();
        L3doptionlist=new ArrayList<String>();
        L3correctAnswerList=new ArrayList<String>();

        L4questionlist=new ArrayList<String>();
        L4aoptionlist=new ArrayList<String>();
        L4boptionlist=new ArrayList<String>();
        L4coptionlist=new ArrayList<String>();
        L4doptionlist=new ArrayList<String>();
        L4correctAnswerList=new ArrayList<String>();

        textView2 = findViewById(R.id.textView2);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);
        button5 = findViewById(R.id.button5);
        button6 = findViewById(R.id.button6);
        button8 = findViewById(R.id.button8);
        point = findViewById(R.id.point);
        textView3 = findViewById(R.id.textView3);
        sorusayisi = findViewById(R.id.sorusayisi);
        seviye = findViewById(R.id.seviye);
        fiftypercent = findViewById(R.id.fiftypercent);
        stoptime = findViewById(R.id.stoptime);
        textView5 = findViewById(R.id.textView5);

        // MediaPlayer.create returns prepared players, so the handlers can call start() directly.
        mpdogru = MediaPlayer.create(this,R.raw.correctanswer);
        mpyanlis = MediaPlayer.create(this,R.raw.wronganswer);
        tiktok = MediaPlayer.create(this,R.raw.tiktok);

        puan = 0;
        point.setText("POINT: " + puan);
        seviye.setText("LEVEL: " + levelquiz);
        // The question label is one-based, so index 0 shows "QUES.: 1".
        sorusayisi.setText("QUES.: " + (sorusay + 1));

        // The countdown is started before the bank is filled and the first question shown. All of
        // this runs in this same main-thread call, so the first tick, posted to a Handler on that
        // thread, runs only after onCreate returns.
        timer();

        // Each question names a country and the four options are city names. correctAnswer gives
        // the letter of the right option, and questionlevel gives its difficulty tag.
        questions[0]="Austria?";
        optionA[0] = "VIENNA";
        optionB[0] = "PRAGUE";
        optionC[0] = "MUNICH";
        optionD[0] = "BUDAPEST";
        correctAnswer[0] = "A";
        questionlevel[0] = 1;

        questions[1] = "Greece?";
        optionA[1] = "BUCHAREST";
        optionB[1] = "ATHENS";
        optionC[1] = "NICOSIA";
        optionD[1] = "THESSALONIKI";
        correctAnswer[1] = "B";
        questionlevel[1] = 2;

        questions[2]  = "Bulgaria?";
        optionA[2] = "ATHENS";
        optionB[2] = "BUCHAREST";
        optionC[2] = "ZAGREB";
        optionD[2] = "SOFIA";
        correctAnswer[2] = "D";
        questionlevel[2] = 2;

        questions[3] = "Portugal?";
        optionA[3] = "LISBON";
        optionB[3] = "MADRID";
        optionC[3] = "ZURICH";
        optionD[3] = "PORTO";
        correctAnswer[3] = "A";
        questionlevel[3] = 1;

        questions[4] = "Netherlands?";
        optionA[4] = "BRUSSELS";
        optionB[4] = "HELSINKI";
        optionC[4] = "ROTTERDAM";
        optionD[4] = "AMSTERDAM";
        correctAnswer[4] = "D";
        questionlevel[4] = 1;

        questions[5]  = "Lithuania?";
        optionA[5] = "RIGA";
        optionB[5] = "VILNIUS";
        optionC[5] = "KAUNAS";
        optionD[5] = "TALLIN";
        correctAnswer[5] = "B";
        questionlevel[5] = 3;

        questions[6]  = "Germany?";
        optionA[6] = "MUNICH";
        optionB[6] = "HAMBURG";
        optionC[6] = "BERLIN";
        optionD[6] = "COLOGNE";
        correctAnswer[6] = "C";
        questionlevel[6] = 1;

        questions[7]  = "Sweeden?";
        optionA[7] = "OSLO";
        optionB[7] = "HELSINKI";
        optionC[7] = "STOCKHOLM";
        optionD[7] = "COPENHAGEN";
        correctAnswer[7] = "C";
        questionlevel[7] = 1;

        questions[8]  = "Norway?";
        optionA[8] = "OSLO";
        optionB[8] = "HELSINKI";
        optionC[8] = "STOCKHOLM";
        optionD[8] = "TALLIN";
        correctAnswer[8] = "A";
        questionlevel[8] = 1;

        questions[9]  = "Latvia?";
        optionA[9] = "RIGA";
        optionB[9] = "VILNIUS";
        optionC[9] = "TALLIN";
        optionD[9] = "MINSK";
        correctAnswer[9] = "A";
        questionlevel[9] = 3;


        questions[10]  = "Czechia?";
        optionA[10] = "WARSAW";
        optionB[10] = "PRAGUE";
        optionC[10] = "BUDAPEST";
        optionD[10] = "LJUBLJANA";
        correctAnswer[10] = "B";
        questionlevel[10] = 2;

        questions[11]  = "United Kingdom?";
        optionA[11] = "MANCHESTER";
        optionB[11] = "LIVERPOOL";
        optionC[11] = "OXFORD";
        optionD[11] = "LONDON";
        correctAnswer[11] = "D";
        questionlevel[11] = 1;

        questions[12]  = "Italy?";
        optionA[12] = "ROMA";
        optionB[12] = "TORINO";
        optionC[12] = "MILANO";
        optionD[12] = "MADRID";
        correctAnswer[12] = "A";
        questionlevel[12] = 1;

        questions[13]  = "France?";
        optionA[13] = "LYON";
        optionB[13] = "PARIS";
        optionC[13] = "NICE";
        optionD[13] = "MONACO";
        correctAnswer[13] = "B";
        questionlevel[13] = 1;

        questions[14]  = "Malta?";
        optionA[14] = "SAINT JULIAN'S";
        optionB[14] = "SLIEMA";
        optionC[14] = "VALETTA";
        optionD[14] = "VICTORIA";
        correctAnswer[14] = "C";
        questionlevel[14] = 4;

        questions[15]  = "Albania?";
        optionA[15] = "BUCHAREST";
        optionB[15] = "ZAGREB";
        optionC[15] = "WARSAW";
        optionD[15] = "TIRANA";
        correctAnswer[15] = "D";
        questionlevel[15] = 3;

        questions[16]  = "Poland?";
        optionA[16] = "WARSAW";
        optionB[16] = "KRAKOW";
        optionC[16] = "VIENNA";
        optionD[16] = "WROCLAW";
        correctAnswer[16] = "A";
        questionlevel[16] = 2;

        questions[17]  = "Iceland?";
        optionA[17] = "DUBLIN";
        optionB[17] = "REYKJAVIK";
        optionC[17] = "CARDIFF";
        optionD[17] = "KEFLAVIK";
        correctAnswer[17] = "B";
        questionlevel[17] = 3;

        questions[18]  = "Finland?";
        optionA[18] = "OSLO";
        optionB[18] = "STOKHOLM";
        optionC[18] = "HELSINKI";
        optionD[18] = "TEMPERE";
        correctAnswer[18] = "C";
        questionlevel[18] = 2;

        questions[19]  = "Belgium?";
        optionA[19] = "LIEGE";
        optionB[19] = "BRUGGE";
        optionC[19] = "VERVIERS";
        optionD[19] = "BRUSSELS";
        correctAnswer[19] = "D";
        questionlevel[19] = 1;

        questions[20]  = "Denmark?";
        optionA[20] = "COPENHAGEN";
        optionB[20] = "AALBORG";
        optionC[20] = "GOTEBORG";
        optionD[20] = "DUBLIN";
        correctAnswer[20] = "A";
        questionlevel[20] = 1;

        questions[21]  = "Vietnam?";
        optionA[21] = "BEIJING";
        optionB[21] = "HANOI";
        optionC[21] = "TOKYO";
        optionD[21] = "TAIPEI";
        correctAnswer[21] = "B";
        questionlevel[21] = 2;

        questions[22]  = "Hungary?";
        optionA[22] = "BELGRADE";
        optionB[22] = "DEBRECEN";
        optionC[22] = "BUDAPEST";
        optionD[22] = "PRISHTINA";
        correctAnswer[22] = "C";
        questionlevel[22] = 2;

        questions[23]  = "Romania?";
        optionA[23] = "BELGRADE";
        optionB[23] = "SOFIA";
        optionC[23] = "CLUJ";
        optionD[23] = "BUCHAREST";
        correctAnswer[23] = "D";
        questionlevel[23] = 2;

        questions[24]  = "Montenegro?";
        optionA[24] = "PODGORICA";
        optionB[24] = "BUDVA";
        optionC[24] = "BUDAPEST";
        optionD[24] = "MINSK";
        correctAnswer[24] = "A";
        questionlevel[24] = 4;

        questions[25]  = "Myanmar?";
        optionA[25] = "BURMA";
        optionB[25] = "EDINBURGH";
        optionC[25] = "JAKARTA";
        optionD[25] = "KUALA LUMPUR";
        correctAnswer[25] = "A";
        questionlevel[25] = 2;

        questions[26]  = "Serbia?";
        optionA[26] = "KRALJEVO";
        optionB[26] = "BELGRADE";
        optionC[26] = "SARAJEVO";
        optionD[26] = "ZAGREB";
        correctAnswer[26] = "B";
        questionlevel[26] = 2;

        questions[27]  = "Kosovo?";
        optionA[27] = "LJUBLJANA";
        optionB[27] = "CHISINAU";
        optionC[27] = "PRISTINA";
        optionD[27] = "TALLIN";
        correctAnswer[27] = "C";
        questionlevel[27] = 3;

        questions[28]  = "Liechtenstein?";
        optionA[28] = "KRALJEVO";
        optionB[28] = "ANDORRA LA VELLA";
        optionC[28] = "VADUZ";
        optionD[28] = "ZAGREB";
        correctAnswer[28] = "C";
        questionlevel[28] = 4;

        questions[29]  = "Ireland?";
        optionA[29] = "COPENHAGEN";
        optionB[29] = "CARDIFF";
        optionC[29] = "REYKJAVİK";
        optionD[29] = "DUBLIN";
        correctAnswer[29] = "D";
        questionlevel[29] = 3;

        questions[30]  = "Moldova?";
        optionA[30] = "MOSKOW";
        optionB[30] = "KIEV";
        optionC[30] = "CHISINAU";
        optionD[30] = "MINSK";
        correctAnswer[30] = "C";
        questionlevel[30] = 4;

        questions[31]  = "Slovenia?";
        optionA[31] = "LJUBLJANA";
        optionB[31] = "BRATISLAVA";
        optionC[31] = "SOFIA";
        optionD[31] = "LARNAKA";
        correctAnswer[31] = "A";
        questionlevel[31] = 3;

        questions[32]  = "Estonia?";
        optionA[32] = "VILNIUS";
        optionB[32] = "TALLIN";
        optionC[32] = "RIGA";
        optionD[32] = "NARVA";
        correctAnswer[32] = "B";
        questionlevel[32] = 3;

        questions[33]  = "Bosnia and Herzegovina?";
        optionA[33] = "SKOPJE";
        optionB[33] = "BANJA LUKA";
        optionC[33] = "SARAJEVO";
        optionD[33] = "BURGAS";
        correctAnswer[33] = "C";
        questionlevel[33] = 2;

        questions[34]  = "North Macedonia?";
        optionA[34] = "ATHENS";
        optionB[34] = "RIGA";
        optionC[34] = "CHISINAU";
        optionD[34] = "SKOPJE";
        correctAnswer[34] = "D";
        questionlevel[34] = 2;

        questions[35]  = "Slovakia?";
        optionA[35] = "BRATISLAVA";
        optionB[35] = "TBILISI";
        optionC[35] = "TORSHAVN";
        optionD[35] = "PRAGUE";
        correctAnswer[35] = "A";
        questionlevel[35] = 3;

        questions[36]  = "Andorra?";
        optionA[36] = "ANDORRA LA VELLA";
        optionB[36] = "ANDORRA LA HAVLE";
        optionC[36] = "ANDORRA DORA";
        optionD[36] = "ANDORRA ORDA";
        correctAnswer[36] = "A";
        questionlevel[36] = 4;

        questions[37]  = "Spain?";
        optionA[37] = "MARDIN";
        optionB[37] = "BARCELONA";
        optionC[37] = "VALENCIA";
        optionD[37] = "MADRID";
        correctAnswer[37] = "D";
        questionlevel[37] = 1;

        questions[38]  = "Switzerland?";
        optionA[38] = "BASEL";
        optionB[38] = "ZURICH";
        optionC[38] = "BERN";
        optionD[38] = "LOZAN";
        correctAnswer[38] = "C";
        questionlevel[38] = 2;

        questions[39]  = "India?";
        optionA[39] = "AHMEDABAD";
        optionB[39] = "BOLLYWOOD";
        optionC[39] = "MUMBAI";
        optionD[39] = "NEW DELPHI";
        correctAnswer[39] = "D";
        questionlevel[39] = 1;

        questions[40]  = "Iraq?";
        optionA[40] = "BAGHDAD";
        optionB[40] = "MOSUL";
        optionC[40] = "RIYAD";
        optionD[40] = "CAIRO";
        correctAnswer[40] = "A";
        questionlevel[40] = 2;

        questions[41]  = "Japan?";
        optionA[41] = "SEOUL";
        optionB[41] = "TOKYO";
        optionC[41] = "OSAKA";
        optionD[41] = "NAGOYA";
        correctAnswer[41] = "B";
        questionlevel[41] = 1;

        questions[42]  = "South Korea?";
        optionA[42] = "GOYANG";
        optionB[42] = "PYONGYANG";
        optionC[42] = "SEOUL";
        optionD[42] = "YONGIN";
        correctAnswer[42] = "C";
        questionlevel[42] = 1;

        questions[43]  = "Iran?";
        optionA[43] = "TABRIZ";
        optionB[43] = "TAHRAN";
        optionC[43] = "NEW DELPHI";
        optionD[43] = "ISLAMABAD";
        correctAnswer[43] = "B";
        questionlevel[43] = 2;

        questions[44]  = "China?";
        optionA[44] = "SHANGAI";
        optionB[44] = "TOKYO";
        optionC[44] = "BEIJING";
        optionD[44] = "WUHAN";
        correctAnswer[44] = "C";
        questionlevel[44] = 1;

        questions[45]  = "Pakistan?";
        optionA[45] = "FAYSALABAT";
        optionB[45] = "HAYDARABAT";
        optionC[45] = "HAFIZABAD";
        optionD[45] = "ISLAMABAT";
        correctAnswer[45] = "D";
        questionlevel[45] = 2;

        questions[46]  = "Thailand?";
        optionA[46] = "BANGKOK";
        optionB[46] = "TAIPEI";
        optionC[46] = "PATTAYA";
        optionD[46] = "PHUKET";
        correctAnswer[46] = "A";
        questionlevel[46] = 3;

        questions[47]  = "Philippines?";
        optionA[47] = "JAKARTA";
        optionB[47] = "MANILA";
        optionC[47] = "TOKYO";
        optionD[47] = "WUHAN";
        correctAnswer[47] = "B";
        questionlevel[47] = 4;

        questions[48]  = "North Korea?";
        optionA[48] = "SEOUL";
        optionB[48] = "TOKYO";
        optionC[48] = "PYONGYANG";
        optionD[48] = "NAGOYA";
        correctAnswer[48] = "C";
        questionlevel[48] = 4;

        questions[49]  = "Maldives?";
        optionA[49] = "SEUL";
        optionB[49] = "MANILA";
        optionC[49] = "MALE";
        optionD[49] = "NAGOYA";
        correctAnswer[49] = "C";
        questionlevel[49] = 4;

        questions[50]  = "Bangladesh?";
        optionA[50] = "TAIPEI";
        optionB[50] = "MANILA";
        optionC[50] = "BEYROUTH";
        optionD[50] = "DAKKA";
        correctAnswer[50] = "D";
        questionlevel[50] = 4;

        questions[51]  = "Syria?";
        optionA[51] = "DAMASCUS";
        optionB[51] = "ALEPPO";
        optionC[51] = "YEREVAN";
        optionD[51] = "BAGHDAD";
        correctAnswer[51] = "A";
        questionlevel[51] = 1;

        questions[52]  = "Saudi Arabia?";
        optionA[52] = "MOGADISHU";
        optionB[52] = "RIYAD";
        optionC[52] = "MECCA";
        optionD[52] = "ABUDABI";
        correctAnswer[52] = "B";
        questionlevel[52] = 1;

        questions[53]  = "Lebanon?";
        optionA[53] = "DAMASCUS";
        optionB[53] = "TRIPOLI";
        optionC[53] = "BEYROUTH";
        optionD[53] = "DOHA";
        correctAnswer[53] = "C";
        questionlevel[53] = 2;

        questions[54]  = "Democratic Republic of the Congo?";
        optionA[54] = "GAZA";
        optionB[54] = "RIYAD";
        optionC[54] = "KINSHASA";
        optionD[54] = "CAPE TOWN";
        correctAnswer[54] = "C";
        questionlevel[54] = 3;

        questions[55]  = "Indonesia?";
        optionA[55] = "KUALA LUMPUR";
        optionB[55] = "MANILA";
        optionC[55] = "COLOMBO";
        optionD[55] = "JAKARTA";
        correctAnswer[55] = "D";
        questionlevel[55] = 4;

        questions[56]  = "Singapore?";
        optionA[56] = "KUALA LUMPUR";
        optionB[56] = "MANILA";
        optionC[56] = "KOLOMBO";
        optionD[56] = "SINGAPORE";
        correctAnswer[56] = "D";
        questionlevel[56] = 2;

        questions[57]  = "Qatar?";
        optionA[57] = "DOHA";
        optionB[57] = "ABUDABI";
        optionC[57] = "BEYROUTH";
        optionD[57] = "DUBAI";
        correctAnswer[57] = "A";
        questionlevel[57] = 1;

        questions[58]  = "Malaysia?";
        optionA[58] = "KUALA LUMPUR";
        optionB[58] = "JAKARTA";
        optionC[58] = "KABOUL";
        optionD[58] = "DOHA";
        correctAnswer[58] = "A";
        questionlevel[58] = 3;

        questions[59]  = "Oman?";
        optionA[59] = "KATMANDU";
        optionB[59] = "CAKARTA";
        optionC[59] = "MUSCAT";
        optionD[59] = "DOHA";
        correctAnswer[59] = "C";
        questionlevel[59] = 3;

        questions[60]  = "United Arab Emirates?";
        optionA[60] = "KUALA LUMPUR";
        optionB[60] = "ABU DHABI";
        optionC[60] = "KABOUL";
        optionD[60] = "RABAT";
        correctAnswer[60] = "B";
        questionlevel[60] = 3;

        questions[61]  = "Afghanistan?";
        optionA[61] = "KABOUL";
        optionB[61] = "NUMBAI";
        optionC[61] = "ISLAMABAT";
        optionD[61] = "BAGHDAD";
        correctAnswer[61] = "A";
        questionlevel[61] = 2;

        questions[62]  = "Yemen?";
        optionA[62] = "RIYAD";
        optionB[62] = "AMMAN";
        optionC[62] = "SANA'A";
        optionD[62] = "DOHA";
        correctAnswer[62] = "C";
        questionlevel[62] = 4;

        questions[63]  = "Armenia?";
        optionA[63] = "ARARAT";
        optionB[63] = "BATUM";
        optionC[63] = "TBILISI";
        optionD[63] = "YEREVAN";
        correctAnswer[63] = "D";
        questionlevel[63] = 2;

        questions[64]  = "Jordan?";
        optionA[64] = "AMMAN";
        optionB[64] = "TASHKENT";
        optionC[64] = "MANAMA";
        optionD[64] = "BEYROUTH";
        correctAnswer[64] = "A";
        questionlevel[64] = 3;

        questions[65]  = "Azerbaijan?";
        optionA[65] = "BISHKEK";
        optionB[65] = "BAKU";
        optionC[65] = "GENCE";
        optionD[65] = "TBILISI";
        correctAnswer[65] = "B";
        questionlevel[65] = 4;

        questions[66]  = "Bahrain?";
        optionA[66] = "DUSHANBE";
        optionB[66] = "BISHKEK";
        optionC[66] = "MANAMA";
        optionD[66] = "CAPE TOWN";
        correctAnswer[66] = "C";
        questionlevel[66] = 3;

        questions[67]  = "Mongolia?";
        optionA[67] = "ULAANBAATAR";
        optionB[67] = "BISHKEK";
        optionC[67] = "TASHKENT";
        optionD[67] = "SIBERIA";
        correctAnswer[67] = "A";
        questionlevel[67] = 4;

        questions[68]  = "Kirghizistan?";
        optionA[68] = "BAKU";
        optionB[68] = "DUSHANBE";
        optionC[68] = "ASHGABAT";
        optionD[68] = "BISHKEK";
        correctAnswer[68] = "D";
        questionlevel[68] = 3;

        questions[69]  = "Turkmenistan?";
        optionA[69] = "BAKU";
        optionB[69] = "DUSHANBE";
        optionC[69] = "ASHKABAT";
        optionD[69] = "BISHKEK";
        correctAnswer[69] = "C";
        questionlevel[69] = 3;

        questions[70]  = "Tajikistan?";
        optionA[70] = "DUSHANBE";
        optionB[70] = "TBILISI";
        optionC[70] = "ULAANBAATOR";
        optionD[70] = "BISHKEK";
        correctAnswer[70] = "A";
        questionlevel[70] = 3;

        questions[71]  = "Algeria?";
        optionA[71] = "TRABLUS";
        optionB[71] = "CAZABLANKA";
        optionC[71] = "RABAT";
        optionD[71] = "ALGIERS";
        correctAnswer[71] = "D";
        questionlevel[71] = 1;

        questions[72]  = "Morocco?";
        optionA[72] = "RIYAD";
        optionB[72] = "RABAT";
        optionC[72] = "CAZABLANKA";
        optionD[72] = "TRABLUS";
        correctAnswer[72] = "B";
        questionlevel[72] = 3;

        questions[73]  = "Libya?";
        optionA[73] = "LIBERIA";
        optionB[73] = "BENGHAZI";
        optionC[73] = "TRIPOLI";
        optionD[73] = "CAIRO";
        correctAnswer[73] = "C";
        questionlevel[73] = 4;

        questions[74]  = "South Africa?";
        optionA[74] = "DOHA";
        optionB[74] = "BAMAKO";
        optionC[74] = "NAIROBI";
        optionD[74] = "CAPE TOWN";
        correctAnswer[74] = "D";
        questionlevel[74] = 2;

        questions[75]  = "Ethiopia?";
        optionA[75] = "ADDIS ABABA";
        optionB[75] = "ISLAMABAT";
        optionC[75] = "NAIROBI";
        optionD[75] = "HARTUM";
        correctAnswer[75] = "A";
        questionlevel[75] = 4;

        questions[76]  = "Nigeria?";
        optionA[76] = "DAKAR";
        optionB[76] = "ABUJA";
        optionC[76] = "MOGADISHU";
        optionD[76] = "CAPE TOWN";
        correctAnswer[76] = "B";
        questionlevel[76] = 4;

        questions[77]  = "Kenya?";
        optionA[77] = "DAKAR";
        optionB[77] = "ABUJA";
        optionC[77] = "MOGADISHU";
        optionD[77] = "NAIROBI";
        correctAnswer[77] = "D";
        questionlevel[77] = 4;

        questions[78]  = "Tanzania?";
        optionA[78] = "AKRA";
        optionB[78] = "DUBAI";
        optionC[78] = "DODOMA";
        optionD[78] = "NAIROBI";
        correctAnswer[78] = "C";
        questionlevel[78] = 4;

        questions[79]  = "Cameroon?";
        optionA[79] = "YAUNDE";
        optionB[79] = "ABUJA";
        optionC[79] = "KAMPALA";
        optionD[79] = "KIGALI";
        correctAnswer[79] = "A";
        questionlevel[79] = 4;

        questions[80]  = "Brazil?";
        optionA[80] = "BRASILIA";
        optionB[80] = "JENARIO";
        optionC[80] = "BUENOS AIRES";
        optionD[80] = "SANTIAGO";
        correctAnswer[80] = "A";
        questionlevel[80] = 1;

        questions[81]  = "Venezuela?";
        optionA[81] = "BRASILIA";
        optionB[81] = "CARACAS";
        optionC[81] = "LIMA";
        optionD[81] = "SANTIAGO";
        correctAnswer[81] = "B";
        questionlevel[81] = 3;

        questions[82]  = "Colombia?";
        optionA[82] = "SANTA MARTA";
        optionB[82] = "CARACAS";
        optionC[82] = "BOGOTA";
        optionD[82] = "SANTIAGO";
        correctAnswer[82] = "C";
        questionlevel[82] = 3;

        questions[83]  = "Chile?";
        optionA[83] = "LA SERENA";
        optionB[83] = "CARACAS";
        optionC[83] = "LIMA";
        optionD[83] = "SANTIAGO";
        correctAnswer[83] = "D";
        questionlevel[83] = 3;

        questions[84]  = "Argentina?";
        optionA[84] = "BUENOS AIRES";
        optionB[84] = "CORDOBA";
        optionC[84] = "LA PLATA";
        optionD[84] = "BARCELONA";
        correctAnswer[84] = "A";
        questionlevel[84] = 1;

        questions[85]  = "Peru?";
        optionA[85] = "ADRIANA";
        optionB[85] = "LIMA";
        optionC[85] = "LA PLATA";
        optionD[85] = "LAS PALMAS";
        correctAnswer[85] = "B";
        questionlevel[85] = 4;

        questions[86]  = "Uruguay?";
        optionA[86] = "KITO";
        optionB[86] = "GEORGETOWN";
        optionC[86] = "MONTEVIDEO";
        optionD[86] = "LIMA";
        correctAnswer[86] = "C";
        questionlevel[86] = 4;

        questions[87]  = "Georgia?";
        optionA[87] = "BAKU";
        optionB[87] = "BATUMI";
        optionC[87] = "YEREVAN";
        optionD[87] = "TBILISI";
        correctAnswer[87] = "D";
        questionlevel[87] = 4;

        questions[88]  = "USA?";
        optionA[88] = "WASHINGTON";
        optionB[88] = "NEW YORK";
        optionC[88] = "LOS ANGELES";
        optionD[88] = "MIAMI";
        correctAnswer[88] = "A";
        questionlevel[88] = 1;

        questions[89]  = "Canada?";
        optionA[89] = "TORONTO";
        optionB[89] = "OTTAWA";
        optionC[89] = "MONTEVIDEO";
        optionD[89] = "MONTREAL";
        correctAnswer[89] = "B";
        questionlevel[89] = 2;

        questions[90]  = "Mexico?";
        optionA[90] = "ACAPULCO";
        optionB[90] = "CANCUN";
        optionC[90] = "MEXICO CITY";
        optionD[90] = "SAO PAULO";
        correctAnswer[90] = "C";
        questionlevel[90] = 2;

        questions[91]  = "Dominican Republic?";
        optionA[91] = "PANAMA";
        optionB[91] = "HAVANA";
        optionC[91] = "KINGSTON";
        optionD[91] = "SANTO DOMINGO";
        correctAnswer[91] = "D";
        questionlevel[91] = 3;

        questions[92]  = "Costa Rica?";
        optionA[92] = "SAN JOSE";
        optionB[92] = "OTTAWA";
        optionC[92] = "WASHINGTON";
        optionD[92] = "SANTO DOMINGO";
        correctAnswer[92] = "A";
        questionlevel[92] = 4;

        questions[93]  = "Australia?";
        optionA[93] = "SYDNEY";
        optionB[93] = "CANBERRA";
        optionC[93] = "MELBOURNE";
        optionD[93] = "SANTO DOMINGO";
        correctAnswer[93] = "B";
        questionlevel[93] = 2;

        questions[94]  = "New Zealand?";
        optionA[94] = "AUCKLAND";
        optionB[94] = "SYDNEY";
        optionC[94] = "WELLINGTON";
        optionD[94] = "WASHINGTON";
        correctAnswer[94] = "C";
        questionlevel[94] = 3;

        questions[95]  = "Egypt?";
        optionA[95] = "RIYAD";
        optionB[95] = "CASABLANCA";
        optionC[95] = "CAIRO";
        optionD[95] = "TAHRAN";
        correctAnswer[95] = "C";
        questionlevel[95] = 2;

        questions[96]  = "Russia?";
        optionA[96] = "MINSK";
        optionB[96] = "ST PETERSBURG";
        optionC[96] = "KIEV";
        optionD[96] = "MOSCOW";
        correctAnswer[96] = "D";
        questionlevel[96] = 1;

        questions[97]  = "Nepal?";
        optionA[97] = "KATMANDU";
        optionB[97] = "SANA";
        optionC[97] = "VUHAN";
        optionD[97] = "DOHA";
        correctAnswer[97] = "A";
        questionlevel[97] = 4;

        questions[98]  = "Turkey?";
        optionA[98] = "ISTANBUL";
        optionB[98] = "ANKARA";
        optionC[98] = "BAKU";
        optionD[98] = "ANTALYA";
        correctAnswer[98] = "B";
        questionlevel[98] = 1;

        questions[99]  = "Ukraine?";
        optionA[99] = "TBILISI";
        optionB[99] = "LIVIV";
        optionC[99] = "KYIV";
        optionD[99] = "CHISINAU";
        correctAnswer[99] = "C";
        questionlevel[99] = 4;

        // Shuffle question order, then split the questions by level
        for (int i = 0; i < 100; i++) {
            list.add(i);
        }
        // Shuffling the index list rather than the arrays keeps each question's six fields
        // together.
        Collections.shuffle(list);
        // Only level 5 fills the all-levels lists. For levels 1 to 4, questionlist and the option
        // lists stay empty, and correctAnswerList is filled further down.
        if (levelquiz == 5){
            for (int i = 0; i < 100; i++) {
                questionlist.add(questions[list.get(i)]);
                aoptionlist.add(optionA[list.get(i)]);
                boptionlist.add(optionB[list.get(i)]);
                coptionlist.add(optionC[list.get(i)]);
                doptionlist.add(optionD[list.get(i)]);
                correctAnswerList.add(correctAnswer[list.get(i)]);
            }
        }
        // Four passes over the same shuffled order split the bank by questionlevel, keeping the
        // shuffled order within each level. Example: if list starts 12, 5, 3, then questions 12
        // and 3, both level 1, become L1 entries 0 and 1, and question 5 goes to L3.
        for (int i = 0; i < 100; i++) {
            if(questionlevel[list.get(i)]==1){ L1questionlist.add(questions[list.get(i)]); L1aoptionlist.add(optionA[list.get(i)]); L1boptionlist.add(optionB[list.get(i)]); L1coptionlist.add(optionC[list.get(i)]); L1doptionlist.add(optionD[list.get(i)]); L1correctAnswerList.add(correctAnswer[list.get(i)]);
            }
        }
        for (int i = 0; i < 100; i++) {
            if(questionlevel[list.get(i)]==2){ L2questionlist.add(questions[list.get(i)]); L2aoptionlist.add(optionA[list.get(i)]); L2boptionlist.add(optionB[list.get(i)]); L2coptionlist.add(optionC[list.get(i)]); L2doptionlist.add(optionD[list.get(i)]); L2correctAnswerList.add(correctAnswer[list.get(i)]);
            }
        }
        for (int i = 0; i < 100; i++) {
            if(questionlevel[list.get(i)]==3){ L3questionlist.add(questions[list.get(i)]); L3aoptionlist.add(optionA[list.get(i)]); L3boptionlist.add(optionB[list.get(i)]); L3coptionlist.add(optionC[list.get(i)]); L3doptionlist.add(optionD[list.get(i)]); L3correctAnswerList.add(correctAnswer[list.get(i)]);
            }
        }
        for (int i = 0; i < 100; i++) {
            if(questionlevel[list.get(i)]==4){ L4questionlist.add(questions[list.get(i)]); L4aoptionlist.add(optionA[list.get(i)]); L4boptionlist.add(optionB[list.get(i)]); L4coptionlist.add(optionC[list.get(i)]); L4doptionlist.add(optionD[list.get(i)]); L4correctAnswerList.add(correctAnswer[list.get(i)]);
            }
        }

        // Shows question 0 of the chosen level and copies that level's answer letters into
        // correctAnswerList, which is still empty here for levels 1 to 4. After this, the click
        // handlers read the right letter for each sorusay.
        if (levelquiz == 1) {
            textView3.setText(L1questionlist.get(sorusay));
            button3.setText(L1aoptionlist.get(sorusay));
            button4.setText(L1boptionlist.get(sorusay));
            button5.setText(L1coptionlist.get(sorusay));
            button6.setText(L1doptionlist.get(sorusay));
            correctAnswerList.addAll(L1correctAnswerList);
        }
        if (levelquiz == 2) {
            textView3.setText(L2questionlist.get(sorusay));
            button3.setText(L2aoptionlist.get(sorusay));
            button4.setText(L2boptionlist.get(sorusay));
            button5.setText(L2coptionlist.get(sorusay));
            button6.setText(L2doptionlist.get(sorusay));
            correctAnswerList.addAll(L2correctAnswerList);
        }
        if (levelquiz == 3) {
            textView3.setText(L3questionlist.get(sorusay));
            button3.setText(L3aoptionlist.get(sorusay));
            button4.setText(L3boptionlist.get(sorusay));
            button5.setText(L3coptionlist.get(sorusay));
            button6.setText(L3doptionlist.get(sorusay));
            correctAnswerList.addAll(L3correctAnswerList);
        }
        if (levelquiz == 4) {
            textView3.setText(L4questionlist.get(sorusay));
            button3.setText(L4aoptionlist.get(sorusay));
            button4.setText(L4boptionlist.get(sorusay));
            button5.setText(L4coptionlist.get(sorusay));
            button6.setText(L4doptionlist.get(sorusay));
            correctAnswerList.addAll(L4correctAnswerList);
        }
        // For level 5, correctAnswerList was already filled in the shuffled loop above. A level
        // outside 1 to 5 shows no question and leaves correctAnswerList empty.
        if (levelquiz == 5) {
            textView3.setText(questionlist.get(sorusay));
            button3.setText(aoptionlist.get(sorusay));
            button4.setText(boptionlist.get(sorusay));
            button5.setText(coptionlist.get(sorusay));
            button6.setText(doptionlist.get(sorusay));
        }

    }
    /**
     * Skips the request when an ad is already loaded. It is called from onCreate and again each
     * time a rewarded ad closes.
     */
    private void loadRewardedVideoAd() {
        if (!mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.loadAd(AD_UNIT_ID,
                    new AdRequest.Builder().build());
        }
    }
    /**
     * Called when the viewer earns the reward. Trace: jokersay is 0, the lifeline is used and the
     * ad button appears, the ad is watched, and jokersay becomes 1. The lifeline then returns and
     * the ad button hides, and using the lifeline again leaves the ad button hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        jokersay++;
        fiftypercent.setVisibility(View.VISIBLE);
        // Only the first reward hides the button here, matching the jokersay check in
        // fiftypercent(View).
        if(jokersay==1){reklambutton.setVisibility(View.INVISIBLE);}
        Toast.makeText(this, "LIFELINE RENEWED", Toast.LENGTH_SHORT).show();
    }
    /**
     * Leaving the app from the ad hides the ad button and shows a toast; jokersay is unchanged.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {
        Toast.makeText(this, "REWARDED AD CLOSED", Toast.LENGTH_SHORT).show();
        reklambutton.setVisibility(View.INVISIBLE);
    }
    /**
     * A closed ad is followed by a new request, so the button has one to show the next time it
     * appears.
     */
    @Override public void onRewardedVideoAdClosed() { loadRewardedVideoAd(); }
    /**
     * Only a toast is shown. The ad button keeps its visibility, and a click on it then finds no
     * loaded ad and just stops the countdown.
     */
    @Override public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Toast.makeText(this, "REWARDED AD FAILED TO LOAD", Toast.LENGTH_SHORT).show();
    }
    /**
     * The remaining rewarded callbacks need no action on this screen.
     */
    @Override public void onRewardedVideoAdLoaded() { }
    @Override public void onRewardedVideoAdOpened() { }
    @Override public void onRewardedVideoStarted() { }

    @Override public void onRewardedVideoCompleted() { }
    /**
     * Enables the four answer buttons; next() calls it for each new question.
     */
    public void buttonenable(){
        button3.setEnabled(true);
        button4.setEnabled(true);
        button5.setEnabled(true);
        button6.setEnabled(true);
    }
    /**
     * Locks the four answer buttons so a question is answered once. It is called after any answer
     * and when time runs out.
     */
    public void buttondisable(){
        button3.setEnabled(false);
        button4.setEnabled(false);
        button5.setEnabled(false);
        button6.setEnabled(false);
    }

    // Counts down from 15 once per second; answering is locked when it hits 0
    public void timer(){
        // Each call builds a new Handler and Runnable and stores them in the shared fields. A
        // caller must remove the previous callbacks first, as next() does, or the old countdown
        // keeps ticking unreachable next to the new one. The color resets to magenta for each
        // question.
        textView2.setTextColor(Color.MAGENTA);
        sayac=16;
        handler=new Handler();
        runnable=new Runnable() {
            @Override
            public void run() {
                // The first setText is overwritten at once by the second, which shows the
                // decremented value. Traced from 16, the ticks show 15, 14 and so on, and reach 0
                // on the sixteenth run, 15 seconds after the first.
                textView2.setText(""+sayac);
                sayac--;
                textView2.setText(""+sayac);
                // The next tick is queued before the zero check, so at 0 the removeCallbacks below
                // must cancel that queued tick to end the loop.
                handler.postDelayed(runnable,1000);
                // The text turns red from 5 seconds left and the tick sound plays at 2; the color
                // returns to magenta only when timer() runs again.
                if(sayac==5){
                    textView2.setTextColor(Color.RED);
                }
                    if(sayac==2){
                        tiktok.start();
                    }
                    // At 0 only the buttons and lifelines are locked, and no point is scored; the
                    // question stays until next() is called.
                    if(sayac==0){
                        handler.removeCallbacks(runnable);
                        Toast.makeText(quizscreen1.this, "TIME OVER", Toast.LENGTH_SHORT).show();
                        buttondisable();
                        fiftypercent.setEnabled(false);
                        stoptime.setEnabled(false);
                    }
                    }
            };
        handler.post(runnable);
    }
    /**
     * Short toast after a correct answer, shown by all four answer handlers.
     */
    public void dogrutoast(){

            Toast.makeText(this, "CORRECT", Toast.LENGTH_SHORT).show();
        }
    public void yanlistoast(){
            Toast.makeText(this, "WRONG", Toast.LENGTH_SHORT).show();
        }

    /**
     * Handles answer A being chosen. On either outcome the countdown stops and the buttons lock; a
     * right answer adds a point and turns button3 green. The trailing checks turn whichever other
     * button holds the right answer green, so a wrong pick still reveals the answer. Example:
     * correct letter C and A picked gives the wrong sound, then button5 goes green.
     */
    public void aclick(View view){
        // Both lifelines are disabled first, so neither can act on a question that is already
        // answered.
        fiftypercent.setEnabled(false);
        stoptime.setEnabled(false);
        // == compares references. It matches here because the stored letters and this literal are
        // both string literals, which Java interns as one object per value.
        if(correctAnswerList.get(sorusay)=="A"){
            handler.removeCallbacks(runnable);
            mpdogru.start();
            dogrutoast();
            puan++;
            point.setText("POINT: "+puan);
            buttondisable();
            findViewById(R.id.button3).setBackgroundResource(R.drawable.greenoval);}
        else{
            handler.removeCallbacks(runnable);
            mpyanlis.start();
            yanlistoast();
            buttondisable();
        }
        if(correctAnswerList.get(sorusay)=="B"){
            findViewById(R.id.button4).setBackgroundResource(R.drawable.greenoval);}
        if(correctAnswerList.get(sorusay)=="C"){
            findViewById(R.id.button5).setBackgroundResource(R.drawable.greenoval);}
        if(correctAnswerList.get(sorusay)=="D"){
            findViewById(R.id.button6).setBackgroundResource(R.drawable.greenoval);}
    }
    /**
     * Handles answer B, with the same steps as aclick; button4 is the chosen button, and the
     * trailing checks cover A, C and D.
     */
    public void bclick(View view){
        fiftypercent.setEnabled(false);
        stoptime.setEnabled(false);
        if(correctAnswerList.get(sorusay)=="B"){
            handler.removeCallbacks(runnable);
            mpdogru.start();
            dogrutoast();
            puan++;
            point.setText("POINT: "+puan);
            buttondisable();
            findViewById(R.id.button4).setBackgroundResource(R.drawable.greenoval);}
        else{
            handler.removeCallbacks(runnable);
            mpyanlis.start();
            yanlistoast();
            buttondisable();
        }
        if(correctAnswerList.get(sorusay)=="A"){
            findViewById(R.id.button3).setBackgroundResource(R.drawable.greenoval);}
        if(correctAnswerList.get(sorusay)=="C"){
            findViewById(R.id.button5).setBackgroundResource(R.drawable.greenoval);}
        if(correctAnswerList.get(sorusay)=="D"){
            findViewById(R.id.button6).setBackgroundResource(R.drawable.greenoval);}
    }
    /**
     * Handles answer C, with the same steps as aclick; button5 is the chosen button, and the
     * trailing checks cover A, B and D.
     */
    public void cclick(View view){
        fiftypercent.setEnabled(false);
        stoptime.setEnabled(false);
        if(correctAnswerList.get(sorusay)=="C"){
            handler.removeCallbacks(runnable);
            mpdogru.start();
            dogrutoast();
            puan++;
            point.setText("POINT: "+puan);
            buttondisable();
            findViewById(R.id.button5).setBackgroundResource(R.drawable.greenoval);}
        else{
            handler.removeCallbacks(runnable);
            mpyanlis.start();
            yanlistoast();
            buttondisable();
        }
        if(correctAnswerList.get(sorusay)=="A"){
            findViewById(R.id.button3).setBackgroundResource(R.drawable.greenoval);}
        if(correctAnswerList.get(sorusay)=="B"){
            findViewById(R.id.button4).setBackgroundResource(R.drawable.greenoval);}
        if(correctAnswerList.get(sorusay)=="D"){
            findViewById(R.id.button6).setBackgroundResource(R.drawable.greenoval);}
    }
    /**
     * Handles answer D, with the same steps as aclick; button6 is the chosen button, and the
     * trailing checks cover A, B and C.
     */
    public void dclick(View view){
        fiftypercent.setEnabled(false);
        stoptime.setEnabled(false);
        if(correctAnswerList.get(sorusay)=="D"){
            handler.removeCallbacks(runnable);
            mpdogru.start();
            dogrutoast();
            puan++;
            point.setText("POINT: "+puan);
            buttondisable();
            findViewById(R.id.button6).setBackgroundResource(R.drawable.greenoval);}
        else{
            handler.removeCallbacks(runnable);
            mpyanlis.start();
            yanlistoast();
            buttondisable();
        }
        if(correctAnswerList.get(sorusay)=="A"){
            findViewById(R.id.button3).setBackgroundResource(R.drawable.greenoval);}
        if(correctAnswerList.get(sorusay)=="B"){
            findViewById(R.id.button4).setBackgroundResource(R.drawable.greenoval);}
        if(correctAnswerList.get(sorusay)=="C"){
            findViewById(R.id.button5).setBackgroundResource(R.drawable.greenoval);}
    }
    /**
     * Uses the 50/50 lifeline by hiding a fixed pair of wrong options for each correct letter: A
     * hides B and C, B hides A and C, C hides B and D, and D hides A and C. The hidden buttons
     * stay hidden until next() makes all four visible again.
     */
    public void fiftypercent(View view){
        // The ad button appears unless a reward has already been earned, so the lifeline can be
        // renewed once.
        if (jokersay != 1) {
            reklambutton.setVisibility(View.VISIBLE);
        }
        fiftypercent.setVisibility(View.INVISIBLE);
        if(correctAnswerList.get(sorusay)=="A"){ button4.setVisibility(View.INVISIBLE); button5.setVisibility(View.INVISIBLE);}
        if(correctAnswerList.get(sorusay)=="B"){ button3.setVisibility(View.INVISIBLE); button5.setVisibility(View.INVISIBLE);}
        if(correctAnswerList.get(sorusay)=="C"){ button4.setVisibility(View.INVISIBLE); button6.setVisibility(View.INVISIBLE);}
        if(correctAnswerList.get(sorusay)=="D"){ button3.setVisibility(View.INVISIBLE); button5.setVisibility(View.INVISIBLE);}
    }
    /**
     * Freezes the countdown of the current question by removing its pending tick; the next
     * question's timer() starts a fresh one. The image is never made visible again, so this
     * lifeline works at most once on this screen.
     */
    public void stoptime(View view){
        handler.removeCallbacks(runnable);
        stoptime.setVisibility(View.INVISIBLE);
    }
    /**
     * Stops the countdown and replaces this screen with MainActivity; the round is not scored.
     */
    public void mainscreen(View view){
        handler.removeCallbacks(runnable);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Asks before quitting. Choosing no just closes the dialog, and the countdown keeps running
     * behind it.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle("Game will be lost")
                .setMessage("Are you sure you want to quit?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Stops the countdown and its sound before going to LevelScreen.
                        handler.removeCallbacks(runnable);
                        tiktok.stop();
                        Intent intent = new Intent(quizscreen1.this, LevelScreen.class);
                        startActivity(intent);
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
    /**
     * Moves to the next question. It resets the answer buttons' look, visibility and enabled
     * state, re-enables the lifelines, and starts a fresh countdown. It then either ends the round
     * or fills in the next question: levels 1 to 4 end after 25 questions, and level 5 after all
     * 100.
     */
    public void next(View view){

        findViewById(R.id.button3).setBackgroundResource(R.drawable.optionbutton);
        findViewById(R.id.button4).setBackgroundResource(R.drawable.optionbutton);
        findViewById(R.id.button5).setBackgroundResource(R.drawable.optionbutton);
        findViewById(R.id.button6).setBackgroundResource(R.drawable.optionbutton);

        // All four options come back after a 50/50 hid two, and the green highlight from the last
        // answer is cleared above.
        button3.setVisibility(View.VISIBLE);
        button4.setVisibility(View.VISIBLE);
        button5.setVisibility(View.VISIBLE);
        button6.setVisibility(View.VISIBLE);

        // A lifeline that was already used stays invisible, so enabling it again has no visible
        // effect.
        fiftypercent.setEnabled(true);
        stoptime.setEnabled(true);

        // The old countdown must be removed before timer() replaces the handler and runnable
        // fields; after that its tick could no longer be reached.
        handler.removeCallbacks(runnable);
        sorusay++;
        buttonenable();
        timer();
        // Interstitial ads show after question indices 5 and 24, if one is loaded. The new
        // countdown is held while the ad covers the screen, so the ad does not use up the time.
        if(sorusay==5 || sorusay==24){
        // If no interstitial has loaded, the countdown simply runs, and the ad is not offered
        // again for this index.
        if (mInterstitialAd.isLoaded()) {
            handler.removeCallbacks(runnable);
            mInterstitialAd.show();
        }}

        if(levelquiz<5) {
            // This is reached when next() is pressed on index 24, the 25th question. The countdown
            // just started is stopped, and the quiz views are hidden before leaving.
            if (sorusay == 25) {
                handler.removeCallbacks(runnable);
                // The answer letters are dropped as the round ends, and sorusay goes back to 0
                // below.
                correctAnswerList.clear();

                fiftypercent.setVisibility(View.INVISIBLE);
                stoptime.setVisibility(View.INVISIBLE);
                textView2.setVisibility(View.INVISIBLE);
                textView3.setVisibility(View.INVISIBLE);
                button3.setVisibility(View.INVISIBLE);
                button4.setVisibility(View.INVISIBLE);
                button5.setVisibility(View.INVISIBLE);
                button6.setVisibility(View.INVISIBLE);
                sorusayisi.setVisibility(View.INVISIBLE);
                button2.setVisibility(View.INVISIBLE);
                seviye.setVisibility(View.INVISIBLE);
                sorusayisi.setVisibility(View.INVISIBLE);
                point.setVisibility(View.INVISIBLE);
                textView3.setVisibility(View.INVISIBLE);
                textView5.setVisibility(View.INVISIBLE);
                sorusay = 0;
                // A replayed level sends aynilevel back without checking the score, so replaying
                // never raises the stored level.
                if (gecicilevel > 0) {
                Intent intent = new Intent(this, LevelScreen.class);
                intent.putExtra("userlevel2", aynilevel);
                intent.putExtra("canquiz2", canquiz);
                startActivity(intent);
                finish();
                } else {
                    // The local copy shadows the field, so only the value sent in the intent goes
                    // up; the field keeps the level just played.
                    int levelquiz = this.levelquiz;
                    // Example: 20 of 25 right gives puan 20, which passes puan > 19, so a level-3
                    // round sends 4 back. With 19 right, TRY AGAIN shows, and the same level is
                    // sent.
                    if (puan > 19 & levelquiz != 5) {
                        levelquiz++;
                        canquiz++;
                        MediaPlayer.create(this, R.raw.win).start();
                        Toast.makeText(this, "CONGRATS! LEVEL UP.", Toast.LENGTH_SHORT).show();
                        MediaPlayer.create(this, R.raw.win).start();
                    }
                    if (puan < 20) {
                        Toast.makeText(this, "TRY AGAIN!", Toast.LENGTH_SHORT).show();
                    }

                    // LevelScreen receives the level as "userlevel2" and canquiz as "canquiz2".
                    Intent intent = new Intent(this, LevelScreen.class);
                    intent.putExtra("userlevel2", levelquiz);
                    intent.putExtra("canquiz2", canquiz);
                    startActivity(intent);
                    finish();
                }
            }
            // Still within the 25 questions: the label and the four buttons take entry sorusay of
            // the level's lists, which onCreate built and nothing changes afterwards.
            if (sorusay < 25) {
                sorusayisi.setText("QUES.: " + (sorusay + 1));
                if (levelquiz == 1) {
                    textView3.setText(L1questionlist.get(sorusay));
                    button3.setText(L1aoptionlist.get(sorusay));
                    button4.setText(L1boptionlist.get(sorusay));
                    button5.setText(L1coptionlist.get(sorusay));
                    button6.setText(L1doptionlist.get(sorusay));
                }
                if (levelquiz == 2) {
                    textView3.setText(L2questionlist.get(sorusay));
                    button3.setText(L2aoptionlist.get(sorusay));
                    button4.setText(L2boptionlist.get(sorusay));
                    button5.setText(L2coptionlist.get(sorusay));
                    button6.setText(L2doptionlist.get(sorusay));
                }
                if (levelquiz == 3) {
                    textView3.setText(L3questionlist.get(sorusay));
                    button3.setText(L3aoptionlist.get(sorusay));
                    button4.setText(L3boptionlist.get(sorusay));
                    button5.setText(L3coptionlist.get(sorusay));
                    button6.setText(L3doptionlist.get(sorusay));
                }
                if (levelquiz == 4) {
                    textView3.setText(L4questionlist.get(sorusay));
                    button3.setText(L4aoptionlist.get(sorusay));
                    button4.setText(L4boptionlist.get(sorusay));
                    button5.setText(L4coptionlist.get(sorusay));
                    button6.setText(L4doptionlist.get(sorusay));
                }
                if (levelquiz == 5) {
                    textView3.setText(questionlist.get(sorusay));
                    button3.setText(aoptionlist.get(sorusay));
                    button4.setText(boptionlist.get(sorusay));
                    button5.setText(coptionlist.get(sorusay));
                    button6.setText(doptionlist.get(sorusay));
                }
                // Index 24 is the last of 25, so the label shows that the next press ends the
                // round.
                if (sorusay == 24) {
                    button8.setText("FINISH");
                }
            }
        }else{
                // Level 5 runs through all 100 shuffled questions, so pressing next on index 99
                // lands here.
                if (sorusay >= 100) {
                    handler.removeCallbacks(runnable);
                    correctAnswerList.clear();
                    fiftypercent.setEnabled(false);
                    stoptime.setEnabled(false);

                    textView3.setVisibility(View.INVISIBLE);
                    button3.setVisibility(View.INVISIBLE);
                    button4.setVisibility(View.INVISIBLE);
                    button5.setVisibility(View.INVISIBLE);
                    button6.setVisibility(View.INVISIBLE);
                    button2.setVisibility(View.INVISIBLE);
                    textView2.setVisibility(View.INVISIBLE);
                    textView3.setVisibility(View.INVISIBLE);
                    textView5.setVisibility(View.INVISIBLE);

                    button8.setText("FINISH");
                    // 90 or more correct out of 100 completes the quiz and opens the belge screen.
                    // The raised canquiz is not put into that intent.
                    if (puan >= 90) {
                        canquiz++;
                        Toast.makeText(this, "CONGRATS! QUIZ COMPLETED.", Toast.LENGTH_SHORT).show();
                        MediaPlayer.create(this, R.raw.win).start();
                        Intent intent = new Intent(this, belge.class);
                        startActivity(intent);
                        finish();
                    } else {
                        // Below 90, the player returns to LevelScreen with level 5 and canquiz
                        // unchanged.
                        Toast.makeText(this, "TRY AGAIN!", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(this, LevelScreen.class);
                        intent.putExtra("userlevel2", levelquiz);
                        intent.putExtra("canquiz2", canquiz);
                        startActivity(intent);
                        finish();
                    }
                }
                // At 100 no entry is left to show, so the display is only filled for indices 0 to
                // 99.
                if (sorusay != 100) {
                    sorusayisi.setText("QUES.: " + (sorusay + 1));
                    textView3.setText(questionlist.get(sorusay));
                    button3.setText(aoptionlist.get(sorusay));
                    button4.setText(boptionlist.get(sorusay));
                    button5.setText(coptionlist.get(sorusay));
                    button6.setText(doptionlist.get(sorusay));
                }
            }
        }

    /**
     * The screen is gone: its countdown stops, its three sounds are released and the shared
     * rewarded ad no longer calls back into it.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        mpdogru.release();
        mpyanlis.release();
        tiktok.release();
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }
    }
