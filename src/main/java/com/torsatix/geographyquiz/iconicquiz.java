/*
 * Runs one round of a picture quiz: a landmark photo and its name are shown, and the player picks
 * its country from four buttons. Each question has a 15-second countdown, two lifelines and ads.
 * onCreate fills parallel lists with 40 places, shuffles their indexes, and copies the places of
 * the current level (or all 40 above level 4) into the Q-prefixed lists, which sorusay then
 * indexes. The answer handlers stop the countdown, score the answer and lock the buttons. next()
 * advances sorusay, restarts timer() and, when the round ends, sends the new level and counter to
 * iconiclevel (or goes to belge) through intent extras. timer(), called at the end of onCreate,
 * creates the handler and runnable that every method pausing or resuming the countdown relies on.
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
 * Implements RewardedVideoAdListener itself, so the rewarded-video callbacks further down receive
 * the events of the ad instance registered in onCreate.
 */
public class iconicquiz extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * 0-based index of the current question in the Q-prefixed lists. The screen shows sorusay+1,
     * and next() ends the round when it reaches 10 (levels 1–4) or 40 (level 5).
     */
    int sorusay=0;
    /**
     * Level whose places are asked. It starts from the userlevel extra and is replaced by
     * gecicilevel when that extra is above 0.
     */
    int quizlevel=1;
    TextView timertext, textview3, seviye, soru, point, iconicplace;
    /**
     * Seconds left on the countdown. timer() sets it to 16 and decrements before its first
     * display, so the screen starts at 15.
     */
    int sayac;
    /**
     * Created anew by each timer() call. The answer handlers, lifelines, ads and navigation call
     * removeCallbacks on it to pause or end the countdown.
     */
    Handler handler;
    Runnable runnable;
    MediaPlayer mpdogru,mpyanlis,tiktok;
    /**
     * Correct answers in this round. When the round ends it is compared with 7 (a pass needs 8 of
     * 10) or with 35 (out of 40).
     */
    int puan=0;
    ImageView fiftypercent,flagsimage,stoptime;
    /**
     * Keeps the incoming userlevel even when gecicilevel overrides quizlevel, so a replayed level
     * sends the player back to their own level.
     */
    int aynilevel;
    Button abutton,bbutton,cbutton,dbutton,button14,button15;
    /**
     * Number of rewards received from the rewarded ad. Once it is 1 the ad button stays hidden, so
     * the lifeline can be renewed only once on this screen.
     */
    int jokersay=0;
    /**
     * Indexes 0–39 in shuffled order, used to draw the places in random order.
     */
    ArrayList<Integer> liste;
    ArrayList<Integer> flagid;
    /**
     * Questions of this round in asking order, copied from the full lists through the shuffled
     * indexes; index sorusay of each list describes the current question.
     */
    ArrayList<String> Qaoptionlist, Qboptionlist, Qcoptionlist, Qdoptionlist, QcorrectAnswerList,Qnamelist;
    /**
     * Parallel lists: index i of flagid, flaglevel, the four option lists, correctAnswerList and
     * namelist all describe the same place.
     */
    ArrayList<String> aoptionlist, boptionlist, coptionlist, doptionlist, correctAnswerList,namelist;
    ArrayList<Integer> Qflagid,flaglevel;
    /**
     * Application ID passed to MobileAds.initialize in onCreate.
     */
    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";
    /**
     * An extra above 0 plays that level instead of userlevel, and the round then ends without any
     * level up.
     */
    int gecicilevel;
    /**
     * canquiz comes from the usercan extra, rises by one on a level up or a passed final round,
     * and is sent back as canquiz2. levelaktar holds the level recorded when a round ends.
     */
    int canquiz,levelaktar;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private RewardedVideoAd mRewardedVideoAd; //ödüllü reklamlar
    private ImageButton reklambutton;

    /**
     * Rewarded-video unit requested by loadRewardedVideoAd.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Image resources of the 40 places. onCreate refers to them by position 0–39, so this order
     * must match the blocks that add each place.
     */
    final int[] imageid= {
            R.drawable.angkorewat,
            R.drawable.art,
            R.drawable.brandenburg,
            R.drawable.burj,
            R.drawable.chichenitza,
            R.drawable.christtheredeemer,
            R.drawable.colosseum,
            R.drawable.dubrovnikoldtown,
            R.drawable.eiffeltower,
            R.drawable.grandcanyon,
            R.drawable.greatwall,
            R.drawable.hobbitonmovieset,
            R.drawable.icehotelsandnorthlights,
            R.drawable.icelandbluelake,
            R.drawable.kapadokya,
            R.drawable.lasagradafamilia,
            R.drawable.leaningtowerofpisa,
            R.drawable.londoneye,
            R.drawable.louvremuseum,
            R.drawable.machupicchu,
            R.drawable.mecca,
            R.drawable.mounteverest,
            R.drawable.mountfuji,
            R.drawable.mountrushmore,
            R.drawable.niagarafalls,
            R.drawable.pamukkale,
            R.drawable.parthenontemple,
            R.drawable.petra,
            R.drawable.redlightdistrict,
            R.drawable.saharadesert,
            R.drawable.sphinxandpyramid,
            R.drawable.stbasilscathedral,
            R.drawable.statueofliberty,
            R.drawable.stonehenge,
            R.drawable.sydneyoperahouse,
            R.drawable.tajmahal,
            R.drawable.toprakasker,
            R.drawable.trakai,
            R.drawable.venice,
            R.drawable.victoriafalls
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Locking to portrait avoids rotation. A rotation would recreate the activity and run
        // onCreate again, which starts a new shuffled round with the score lost.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iconicquiz);

        //reklam değişkenleri
        mAdView = findViewById(R.id.adView);
        // The banner gets its own request, independent of the interstitial and rewarded ads set up
        // below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        reklambutton = findViewById(R.id.reklambutton);
        // Hidden at start. fiftypercent() shows it once the 50-50 lifeline is used, unless a
        // reward was already earned.
        reklambutton.setVisibility(View.INVISIBLE);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The interstitial is loaded once here and shown at most once, by next() when question 4
        // comes up.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        MobileAds.initialize(this,APP_ID);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The countdown that next() stops for the ad goes on once the ad is closed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                handler.post(runnable);
            }
        });

        // The rewarded-video instance is shared, so this activity registers itself as listener and
        // onDestroy releases it with destroy(this).
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd(); //ödüllü reklam değişkenleriniz bitiş

        //ödüllü reklam butonu fonksiyonu
        reklambutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The countdown is paused before the loaded check, so it stops whether or not an
                // ad is actually shown.
                handler.removeCallbacks(runnable);
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                }
            }
        });

        Intent intent=getIntent();
        // userlevel defaults to 1 when the extra is missing, and usercan defaults to 1 as well.
        quizlevel = intent.getIntExtra("userlevel",1);
        aynilevel=quizlevel;
        canquiz = intent.getIntExtra("usercan",1);
        // 0 (the default) means a normal round; any positive value is played as a one-off level.
        gecicilevel = intent.getIntExtra("gecicilevel",0);
        if(gecicilevel>0){
            quizlevel=gecicilevel;
        }

        flagsimage = findViewById(R.id.flagsimage);
        abutton = findViewById(R.id.button9);
        bbutton = findViewById(R.id.button10);
        cbutton = findViewById(R.id.button11);
        dbutton = findViewById(R.id.button12);
        button14 = findViewById(R.id.button14);
        button15 = findViewById(R.id.button15);
        timertext = findViewById(R.id.timertext);
        textview3 = findViewById(R.id.textView3);
        seviye=findViewById(R.id.seviye);
        soru=findViewById(R.id.soru);
        point=findViewById(R.id.point);
        fiftypercent = findViewById(R.id.fiftypercent);
        stoptime = findViewById(R.id.stoptime);
        iconicplace = findViewById(R.id.iconicplace);

        // Sound players are created once per screen and reused for every question; onDestroy
        // releases them.
        mpdogru = MediaPlayer.create(this, R.raw.correctanswer);
        mpyanlis =MediaPlayer.create(this, R.raw.wronganswer);
        tiktok =MediaPlayer.create(this, R.raw.tiktok);

        liste=new ArrayList<Integer>();
        flagid = new ArrayList<Integer>();
        flaglevel= new ArrayList<Integer>();
        aoptionlist = new ArrayList<String>();
        boptionlist = new ArrayList<String>();
        coptionlist = new ArrayList<String>();
        doptionlist = new ArrayList<String>();
        correctAnswerList = new ArrayList<String>();
        namelist = new ArrayList<String>();
        Qflagid = new ArrayList<Integer>();
        Qaoptionlist = new ArrayList<String>();
        Qboptionlist = new ArrayList<String>();
        Qcoptionlist = new ArrayList<String>();
        Qdoptionlist = new ArrayList<String>();
        QcorrectAnswerList = new ArrayList<String>();
        Qnamelist= new ArrayList<String>();

        //Angkor Wat
        flagid.add(imageid[0]);
        // Levels 1–4 each have exactly ten places in the blocks below, which matches the ten
        // questions next() asks before ending a round.
        flaglevel.add(4);
        aoptionlist.add("CAMBODIA");
        boptionlist.add("THAILAND");
        coptionlist.add("CHINA");
        doptionlist.add("BRAZIL");
        // Letter of the button holding the right country, stored as one of the literals A–D that
        // the click handlers and fiftypercent() compare against.
        correctAnswerList.add("A");
        namelist.add("Angkor Wat");

        //Sistine
        flagid.add(imageid[1]);
        flaglevel.add(4);
        aoptionlist.add("VATIKAN");
        boptionlist.add("GERMANY");
        coptionlist.add("SPAIN");
        doptionlist.add("POLAND");
        correctAnswerList.add("A");
        namelist.add("The Sistine Chapel");

        //Brandenburg
        flagid.add(imageid[2]);
        flaglevel.add(3);
        aoptionlist.add("GERMANY");
        boptionlist.add("FRANCE");
        coptionlist.add("AUSTRIA");
        doptionlist.add("DENMARK");
        correctAnswerList.add("A");
        namelist.add("Brandenburg Gate");

        //Burj
        flagid.add(imageid[3]);
        flaglevel.add(3);
        aoptionlist.add("UNITED ARAB EMIRATES");
        boptionlist.add("QATAR");
        coptionlist.add("SAUDI ARABIA");
        doptionlist.add("EGYPT");
        correctAnswerList.add("A");
        namelist.add("Burj Khalifa");

        //Chichen
        flagid.add(imageid[4]);
        flaglevel.add(3);
        aoptionlist.add("COLOMBIA");
        boptionlist.add("MEXICO");
        coptionlist.add("BRAZIL");
        doptionlist.add("CHILE");
        correctAnswerList.add("B");
        namelist.add("Chichen Itza");

        //Christredeemer
        flagid.add(imageid[5]);
        flaglevel.add(2);
        aoptionlist.add("POLAND");
        boptionlist.add("BRAZIL");
        coptionlist.add("ARGENTINA");
        doptionlist.add("VATICAN");
        correctAnswerList.add("B");
        namelist.add("Christ The Redeemer");

        //Colloseum
        flagid.add(imageid[6]);
        flaglevel.add(2);
        aoptionlist.add("FRANCE");
        boptionlist.add("ITALY");
        coptionlist.add("SPAIN");
        doptionlist.add("GREECE");
        correctAnswerList.add("B");
        namelist.add("Colloseum");

        //Dubrovnik
        flagid.add(imageid[7]);
        flaglevel.add(4);
        aoptionlist.add("ROMANIA");
        boptionlist.add("CROTIA");
        coptionlist.add("CZECHIA");
        doptionlist.add("GREECE");
        correctAnswerList.add("B");
        namelist.add("Dubrovnik Old Town");

        //EiffelTower
        flagid.add(imageid[8]);
        flaglevel.add(1);
        aoptionlist.add("ENGLAND");
        boptionlist.add("ITALY");
        coptionlist.add("FRANCE");
        doptionlist.add("GERMANY");
        correctAnswerList.add("C");
        namelist.add("Eiffel Tower");

        //GrandCanyon
        flagid.add(imageid[9]);
        flaglevel.add(1);
        aoptionlist.add("MEXICO");
        boptionlist.add("AUSTRALIA");
        coptionlist.add("USA");
        doptionlist.add("CANADA");
        correctAnswerList.add("C");
        namelist.add("Grand Canyon");

        //GreatWall
        flagid.add(imageid[10]);
        flaglevel.add(1);
        aoptionlist.add("USA");
        boptionlist.add("MONGOLIA");
        coptionlist.add("CHINA");
        doptionlist.add("TURKEY");
        correctAnswerList.add("C");
        namelist.add("The Great Wall");

        //Hobbiton
        flagid.add(imageid[11]);
        flaglevel.add(4);
        aoptionlist.add("CANADA");
        boptionlist.add("AUSTRALIA");
        coptionlist.add("NEW ZEALAND");
        doptionlist.add("ENGLAND");
        correctAnswerList.add("C");
        namelist.add("Hobbiton Movie Set");

        //IceHotels
        flagid.add(imageid[12]);
        flaglevel.add(3);
        aoptionlist.add("CANADA");
        boptionlist.add("RUSSIA");
        coptionlist.add("LITHUANIA");
        doptionlist.add("SWEDEN");
        correctAnswerList.add("D");
        namelist.add("Ice Hotels & Northern Lights");

        //IcelandBlue
        flagid.add(imageid[13]);
        flaglevel.add(4);
        aoptionlist.add("DENMARK");
        boptionlist.add("NORWAY");
        coptionlist.add("IRELAND");
        doptionlist.add("ICELAND");
        correctAnswerList.add("D");
        namelist.add("Blue Lake");

        //Kapadokya
        flagid.add(imageid[14]);
        flaglevel.add(3);
        aoptionlist.add("GEORGIA");
        boptionlist.add("KAZAHKSTAN");
        coptionlist.add("AZERBAIJAN");
        doptionlist.add("TURKEY");
        correctAnswerList.add("D");
        namelist.add("Cappadocia");

        //LaSagrada
        flagid.add(imageid[15]);
        flaglevel.add(2);
        aoptionlist.add("ARGENTINA");
        boptionlist.add("BRAZIL");
        coptionlist.add("PORTUGAL");
        doptionlist.add("SPAIN");
        correctAnswerList.add("D");
        namelist.add("La Sagrada Familia ");

        //TowerPisa
        flagid.add(imageid[16]);
        flaglevel.add(1);
        aoptionlist.add("ITALY");
        boptionlist.add("FRANCE");
        coptionlist.add("GERMANY");
        doptionlist.add("PORTUGAL");
        correctAnswerList.add("A");
        namelist.add("Leaning Tower of Pisa");

        //London Eye
        flagid.add(imageid[17]);
        flaglevel.add(1);
        aoptionlist.add("ENGLAND");
        boptionlist.add("IRELAND");
        coptionlist.add("ICELAND");
        doptionlist.add("WALES");
        correctAnswerList.add("A");
        namelist.add("London Eye");

        //Louvre
        flagid.add(imageid[18]);
        flaglevel.add(2);
        aoptionlist.add("FRANCE");
        boptionlist.add("AUSTRIA");
        coptionlist.add("SWITZERLAND");
        doptionlist.add("SWEDEN");
        correctAnswerList.add("A");
        namelist.add("Louvre Museum");

        //Machu Picchu
        flagid.add(imageid[19]);
        flaglevel.add(3);
        aoptionlist.add("PERU");
        boptionlist.add("MEXICO");
        coptionlist.add("COLOMBIA");
        doptionlist.add("PANAMA");
        correctAnswerList.add("A");
        namelist.add("Machu Picchu");

        //Mecca
        flagid.add(imageid[20]);
        flaglevel.add(1);
        aoptionlist.add("QATAR");
        boptionlist.add("SAUDI ARABIA");
        coptionlist.add("EGYPT");
        doptionlist.add("LEBANON");
        correctAnswerList.add("B");
        namelist.add("Mecca");

        //Everest
        flagid.add(imageid[21]);
        flaglevel.add(4);
        aoptionlist.add("NEPAL & INDIA");
        boptionlist.add("NEPAL & TIBET");
        coptionlist.add("TIBET & INDIA");
        doptionlist.add("CHINA & MONGOLIA");
        correctAnswerList.add("B");
        namelist.add("Mount Everest");

        //Fuji
        flagid.add(imageid[22]);
        flaglevel.add(4);
        aoptionlist.add("SOUTH KOREA");
        boptionlist.add("JAPAN");
        coptionlist.add("NORTH KOREA");
        doptionlist.add("CHINA");
        correctAnswerList.add("B");
        namelist.add("Mount Fuji");

        //Rushmore
        flagid.add(imageid[23]);
        flaglevel.add(4);
        aoptionlist.add("BELGIUM");
        boptionlist.add("USA");
        coptionlist.add("AUSTRALIA");
        doptionlist.add("NEW ZEALAND");
        correctAnswerList.add("B");
        namelist.add("Mount Rushmore");

        //Niagara Falls
        flagid.add(imageid[24]);
        flaglevel.add(2);
        aoptionlist.add("CUBA");
        boptionlist.add("BRAZIL");
        coptionlist.add("USA");
        doptionlist.add("BOLIVIA");
        correctAnswerList.add("C");
        namelist.add("Niagara Falls");

        //Pamukkale
        flagid.add(imageid[25]);
        flaglevel.add(2);
        aoptionlist.add("ICELAND");
        boptionlist.add("GREECE");
        coptionlist.add("TURKEY");
        doptionlist.add("FINLAND");
        correctAnswerList.add("C");
        namelist.add("Pamukkale");

        //Parthenon
        flagid.add(imageid[26]);
        flaglevel.add(3);
        aoptionlist.add("HUNGARY");
        boptionlist.add("ITALY");
        coptionlist.add("GREECE");
        doptionlist.add("CROTIA");
        correctAnswerList.add("C");
        namelist.add("Parthenon");

        //petra
        flagid.add(imageid[27]);
        flaglevel.add(3);
        aoptionlist.add("SYRIA");
        boptionlist.add("LEBANON");
        coptionlist.add("JORDAN");
        doptionlist.add("ISRAEL");
        correctAnswerList.add("C");
        namelist.add("Ancient City of Petra");

        //Redlight
        flagid.add(imageid[28]);
        flaglevel.add(2);
        aoptionlist.add("CUBA");
        boptionlist.add("DENMARK");
        coptionlist.add("BELGIUM");
        doptionlist.add("NETHERLANDS");
        correctAnswerList.add("D");
        namelist.add("Red Light District");

        //Sahara Desert
        flagid.add(imageid[29]);
        flaglevel.add(1);
        aoptionlist.add("ASIA");
        boptionlist.add("AFRICA");
        coptionlist.add("AUSTRALIA");
        doptionlist.add("AMERICA");
        correctAnswerList.add("B");
        namelist.add("The Sahara");

        //Sphinx and Pyramids
        flagid.add(imageid[30]);
        flaglevel.add(1);
        aoptionlist.add("ALGERIA");
        boptionlist.add("LIBYA");
        coptionlist.add("MOROCCO");
        doptionlist.add("EGYPT");
        correctAnswerList.add("D");
        namelist.add("Sphinx and Pyramids");

        //StBasil Cathedral
        flagid.add(imageid[31]);
        flaglevel.add(2);
        aoptionlist.add("RUSSIA");
        boptionlist.add("UKRAIN");
        coptionlist.add("ITALY");
        doptionlist.add("INDIA");
        correctAnswerList.add("A");
        namelist.add("St Basil's Cathedral");

        //StatueofLiberty
        flagid.add(imageid[32]);
        flaglevel.add(3);
        aoptionlist.add("CHICAGO");
        boptionlist.add("LOS ANGELES");
        coptionlist.add("WASHINGTON DC");
        doptionlist.add("NEW YORK");
        correctAnswerList.add("D");
        namelist.add("Statue of Liberty");

        //Stonehenge
        flagid.add(imageid[33]);
        flaglevel.add(3);
        aoptionlist.add("ENGLAND");
        boptionlist.add("PAKISTAN");
        coptionlist.add("IRAQ");
        doptionlist.add("TUNISIA");
        correctAnswerList.add("A");
        namelist.add("Stonehenge");

        //SydneyOpera
        flagid.add(imageid[34]);
        flaglevel.add(2);
        aoptionlist.add("AUSTRALIA");
        boptionlist.add("NEW ZEALAND");
        coptionlist.add("USA");
        doptionlist.add("JAPAN");
        correctAnswerList.add("A");
        namelist.add("Opera House");

        //TajMahal
        flagid.add(imageid[35]);
        flaglevel.add(1);
        aoptionlist.add("INDIA");
        boptionlist.add("PAKISTAN");
        coptionlist.add("IRAN");
        doptionlist.add("SAUDI ARABIA");
        correctAnswerList.add("A");
        namelist.add("Taj Mahal");

        //TerracottaArmy
        flagid.add(imageid[36]);
        flaglevel.add(1);
        aoptionlist.add("TAIWAN");
        boptionlist.add("CHINA");
        coptionlist.add("MONGOLIA");
        doptionlist.add("NORTH KOREA");
        correctAnswerList.add("B");
        namelist.add("Terracotta Army");

        //Tracai
        flagid.add(imageid[37]);
        flaglevel.add(4);
        aoptionlist.add("FINLAND");
        boptionlist.add("LITHUANIA");
        coptionlist.add("SWEDEN");
        doptionlist.add("NORWAY");
        correctAnswerList.add("B");
        namelist.add("Trakai Island Castle");

        //Venice
        flagid.add(imageid[38]);
        flaglevel.add(2);
        aoptionlist.add("NETHERLANDS");
        boptionlist.add("ITALY");
        coptionlist.add("GREECE");
        doptionlist.add("SLOVAKIA");
        correctAnswerList.add("B");
        namelist.add("Venice Canals");

        //Victoria Falls
        flagid.add(imageid[39]);
        flaglevel.add(4);
        aoptionlist.add("BRUNEI");
        boptionlist.add("ZAMBIA");
        coptionlist.add("BARBADOS");
        doptionlist.add("MALTA");
        correctAnswerList.add("B");
        namelist.add("Victoria Falls");



        // The bound 40 equals the number of places added above. Adding a place means raising it
        // here and in both loops below.
        for(int i=0; i<40; i++){
            liste.add(i);
        }
        // Shuffled once per screen, so each start of the activity gives a new question order.
        Collections.shuffle(liste);

        for(int i=0; i<40; i++){ //karışık sırayla bu seviyenin yerlerini seçiyoruz
            // Copies only the places of the current level, in shuffled order, so levels 1–4 each
            // get ten Q entries. For level 5 no place matches and this loop adds nothing.
            if (flaglevel.get(liste.get(i))==quizlevel) {
                Qflagid.add(flagid.get(liste.get(i)));
                Qaoptionlist.add(aoptionlist.get(liste.get(i)));
                Qboptionlist.add(boptionlist.get(liste.get(i)));
                Qcoptionlist.add(coptionlist.get(liste.get(i)));
                Qdoptionlist.add(doptionlist.get(liste.get(i)));
                QcorrectAnswerList.add(correctAnswerList.get(liste.get(i)));
                Qnamelist.add(namelist.get(liste.get(i)));
            }
        }

        // Above level 4 all 40 places go into the Q-lists in the same shuffled order, giving the
        // 40-question final round.
        if(quizlevel>4){ //4. seviyeden sonra tüm yerler sorulur
            for(int i=0; i<40; i++){
                Qflagid.add(flagid.get(liste.get(i)));
                Qaoptionlist.add(aoptionlist.get(liste.get(i)));
                Qboptionlist.add(boptionlist.get(liste.get(i)));
                Qcoptionlist.add(coptionlist.get(liste.get(i)));
                Qdoptionlist.add(doptionlist.get(liste.get(i)));
                QcorrectAnswerList.add(correctAnswerList.get(liste.get(i)));
                Qnamelist.add(namelist.get(liste.get(i)));
            }
        }


        // Fills the screen with question 0 before the first countdown starts.
        flagsimage.setImageResource(Qflagid.get(sorusay));
        abutton.setText(Qaoptionlist.get(sorusay));
        bbutton.setText(Qboptionlist.get(sorusay));
        cbutton.setText(Qcoptionlist.get(sorusay));
        dbutton.setText(Qdoptionlist.get(sorusay));
        iconicplace.setText(Qnamelist.get(sorusay));
        // seviye shows quizlevel, which may be the replayed gecicilevel rather than the player's
        // own level.
        seviye.setText("LEVEL: "+quizlevel);

        // Both lifelines start enabled. Answering, or running out of time, disables them until
        // next() enables them again.
        fiftypercent.setEnabled(true);
        stoptime.setEnabled(true);
        timer();
    }

    /**
     * Handler for the A button. It stops the countdown and locks both lifelines for this question,
     * then scores if the stored letter is A. The correct button is then coloured green whichever
     * button was chosen; a wrong choice is left unmarked. All four buttons stay disabled until
     * next() enables them.
     */
    public void aclick(View view) {
        handler.removeCallbacks(runnable);
        fiftypercent.setEnabled(false);
        stoptime.setEnabled(false);

        // == compares references. It matches because both sides are the same string literals,
        // which Java interns, so the letters stored in correctAnswerList must stay literals.
        if(QcorrectAnswerList.get(sorusay)=="A"){
            dogrutoast();
            mpdogru.start();
            // The score shown in point is updated at once; next() only reads puan at the end of
            // the round.
            puan++;
            point.setText("POINT: "+puan);
            findViewById(R.id.button9).setBackgroundResource(R.drawable.greenoval);
            buttondisable();
        } else {
            yanlistoast();
            mpyanlis.start();
            buttondisable();
        }
        // These checks mark the right button when it was not the one chosen. When A was correct
        // none of them match.
        if (QcorrectAnswerList.get(sorusay)=="B"){
            findViewById(R.id.button10).setBackgroundResource(R.drawable.greenoval);
        }
        if (QcorrectAnswerList.get(sorusay)=="C"){
            findViewById(R.id.button11).setBackgroundResource(R.drawable.greenoval);
        }
        if (QcorrectAnswerList.get(sorusay)=="D"){
            findViewById(R.id.button12).setBackgroundResource(R.drawable.greenoval);
        }
    }

    /**
     * Same steps as aclick, with B as the chosen letter; the later checks mark A, C or D when one
     * of those was correct.
     */
    public void bclick(View view) {
        handler.removeCallbacks(runnable);
        fiftypercent.setEnabled(false);
        stoptime.setEnabled(false);

        if(QcorrectAnswerList.get(sorusay)=="B"){
            dogrutoast();
            mpdogru.start();
            puan++;
            point.setText("POINT: "+puan);
            findViewById(R.id.button10).setBackgroundResource(R.drawable.greenoval);
            buttondisable();
        } else {
            yanlistoast();
            mpyanlis.start();
            buttondisable();
        }
        if (QcorrectAnswerList.get(sorusay)=="A"){
            findViewById(R.id.button9).setBackgroundResource(R.drawable.greenoval);
        }
        if (QcorrectAnswerList.get(sorusay)=="C"){
            findViewById(R.id.button11).setBackgroundResource(R.drawable.greenoval);
        }
        if (QcorrectAnswerList.get(sorusay)=="D"){
            findViewById(R.id.button12).setBackgroundResource(R.drawable.greenoval);
        }
    }

    /**
     * Same steps as aclick, with C as the chosen letter and the other three letters checked
     * afterwards for the green marking.
     */
    public void cclick(View view) {
        handler.removeCallbacks(runnable);
        fiftypercent.setEnabled(false);
        stoptime.setEnabled(false);

        if(QcorrectAnswerList.get(sorusay)=="C"){
            dogrutoast();
            mpdogru.start();
            puan++;
            point.setText("POINT: "+puan);
            findViewById(R.id.button11).setBackgroundResource(R.drawable.greenoval);
            buttondisable();
        } else {
            yanlistoast();
            mpyanlis.start();
            buttondisable();
        }
        if (QcorrectAnswerList.get(sorusay)=="B"){
            findViewById(R.id.button10).setBackgroundResource(R.drawable.greenoval);
        }
        if (QcorrectAnswerList.get(sorusay)=="A"){
            findViewById(R.id.button9).setBackgroundResource(R.drawable.greenoval);
        }
        if (QcorrectAnswerList.get(sorusay)=="D"){
            findViewById(R.id.button12).setBackgroundResource(R.drawable.greenoval);
        }
    }

    /**
     * Same steps as aclick, with D as the chosen letter and the other three letters checked
     * afterwards for the green marking.
     */
    public void dclick(View view) {
        handler.removeCallbacks(runnable);
        fiftypercent.setEnabled(false);
        stoptime.setEnabled(false);

        if(QcorrectAnswerList.get(sorusay)=="D"){
            dogrutoast();
            mpdogru.start();
            puan++;
            point.setText("POINT: "+puan);
            findViewById(R.id.button12).setBackgroundResource(R.drawable.greenoval);
            buttondisable();
        } else {
            yanlistoast();
            mpyanlis.start();
            buttondisable();
        }
        if (QcorrectAnswerList.get(sorusay)=="B"){
            findViewById(R.id.button10).setBackgroundResource(R.drawable.greenoval);
        }
        if (QcorrectAnswerList.get(sorusay)=="C"){
            findViewById(R.id.button11).setBackgroundResource(R.drawable.greenoval);
        }
        if (QcorrectAnswerList.get(sorusay)=="A"){
            findViewById(R.id.button9).setBackgroundResource(R.drawable.greenoval);
        }
    }

    public void dogrutoast(){
        Toast.makeText(this,"CORRECT!",Toast.LENGTH_SHORT).show();
    }

    public void yanlistoast(){
        Toast.makeText(this,"WRONG!",Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts a fresh countdown. Each run of the runnable decrements sayac, shows it and reposts
     * itself one second later. Traced from 16: the first run shows 15, the text turns red at 5,
     * the ticking sound plays at 2, and at 0, fifteen seconds in, the question ends.
     */
    public void timer() {
        // The colour is reset to magenta because the previous question may have left it red.
        timertext.setTextColor(Color.MAGENTA);
        sayac=16;
        handler=new Handler();
        handler.post(runnable=new Runnable() {
            @Override
            public void run() {
                timertext.setText(""+sayac);
                sayac = sayac - 1;
                timertext.setText(""+sayac);
                // Reposted before the checks below. The removeCallbacks at 0 cancels this
                // just-posted run, which ends the loop.
                handler.postDelayed(runnable,1000);

                if(sayac==5) {
                    timertext.setTextColor(Color.RED);
                }
                if(sayac==2) {
                    // Starts the ticking sound for the last two seconds.
                    tiktok.start();
                }

                // Time over locks the answers and both lifelines without changing puan; the player
                // still moves on with next().
                if(sayac==0){
                    handler.removeCallbacks(runnable);
                    Toast.makeText(iconicquiz.this, "TIME OVER!", Toast.LENGTH_SHORT).show();
                    buttondisable();
                    fiftypercent.setEnabled(false);
                    stoptime.setEnabled(false);
                }
            }
        });
    }

    /**
     * Requests an ad only when none is loaded, so calling it after each close does not double the
     * request.
     */
    private void loadRewardedVideoAd() {
        if (!mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.loadAd(AD_UNIT_ID, new AdRequest.Builder().build());
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Preloads the next rewarded ad as soon as one is closed.
        loadRewardedVideoAd();
    }

    /**
     * Reward for watching the ad: the 50-50 icon becomes visible again and the countdown stays
     * paused.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        jokersay++;
        fiftypercent.setVisibility(View.VISIBLE);
        handler.removeCallbacks(runnable);
        // After the first reward the ad button is hidden. Because jokersay is now 1,
        // fiftypercent() will not show it again.
        if(jokersay==1){
            reklambutton.setVisibility(View.INVISIBLE);
        }
        Toast.makeText(this, "LIFELINE RENEWED", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Toast.makeText(this, "REWARDED AD CLOSED", Toast.LENGTH_SHORT).show();
        // Hides the ad button when the ad leaves the app.
        reklambutton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Toast.makeText(this, "REWARDED AD FAILED TO LOAD", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Stops the countdown before leaving, so no tick runs against the finished screen. finish()
     * removes this activity from the back stack.
     */
    public void mainscreen(View view){
        handler.removeCallbacks(runnable);
        Intent intent=new Intent(iconicquiz.this,MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Called by next() so the new question can be answered; answering or time over disables the
     * buttons again.
     */
    public void buttonenable(){
        abutton.setEnabled(true);
        bbutton.setEnabled(true);
        cbutton.setEnabled(true);
        dbutton.setEnabled(true);
    }

    public void buttondisable(){
        abutton.setEnabled(false);
        bbutton.setEnabled(false);
        cbutton.setEnabled(false);
        dbutton.setEnabled(false);
    }
    /**
     * 50-50 lifeline. It hides its own icon and two wrong options, chosen by the correct letter;
     * with C correct, for example, B and D go and A and C stay. It also offers the ad button for a
     * renewal unless one reward has already been used.
     */
    public void fiftypercent(View view){
        if(jokersay!=1){
            reklambutton.setVisibility(View.VISIBLE);
        }
        fiftypercent.setVisibility(View.INVISIBLE);
        if(QcorrectAnswerList.get(sorusay)=="A"){
            bbutton.setVisibility(View.INVISIBLE);
            cbutton.setVisibility(View.INVISIBLE);
        }
        if(QcorrectAnswerList.get(sorusay)=="B"){
            abutton.setVisibility(View.INVISIBLE);
            cbutton.setVisibility(View.INVISIBLE);
        }
        if(QcorrectAnswerList.get(sorusay)=="C"){
            bbutton.setVisibility(View.INVISIBLE);
            dbutton.setVisibility(View.INVISIBLE);
        }
        if(QcorrectAnswerList.get(sorusay)=="D"){
            abutton.setVisibility(View.INVISIBLE);
            cbutton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Freezes the countdown for the current question only; next() starts a new one. The icon is
     * hidden and nothing here shows it again, so it works once per screen.
     */
    public void stoptime(View v){
        handler.removeCallbacks(runnable);
        stoptime.setVisibility(View.INVISIBLE);
    }

    /**
     * Clears the green marking left by the previous answer before the next question is shown.
     */
    public void buttonchange(){
        findViewById(R.id.button9).setBackgroundResource(R.drawable.optionbutton);
        findViewById(R.id.button10).setBackgroundResource(R.drawable.optionbutton);
        findViewById(R.id.button11).setBackgroundResource(R.drawable.optionbutton);
        findViewById(R.id.button12).setBackgroundResource(R.drawable.optionbutton);
    }

    @Override
    public void onBackPressed() {
        // Confirming with yes stops the countdown and the ticking sound and returns to iconiclevel
        // without extras. no just closes the dialog, and the countdown keeps running.
        new AlertDialog.Builder(this)
                .setTitle("Game will be lost")
                .setMessage("Are you sure you want to quit?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        handler.removeCallbacks(runnable);
                        // The ticking sound stops, so it does not keep playing after leaving.
                        tiktok.stop();
                        Intent intent=new Intent(iconicquiz.this,iconiclevel.class);
                        startActivity(intent);
                        finish();
                    }
                }).setNegativeButton(android.R.string.no, null).setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    /**
     * Moves to the next question: advances sorusay, restarts the countdown and resets the four
     * buttons, then either ends the round or loads the new question. Traced for level 2: after the
     * tenth answer sorusay becomes 10 and the round ends; with puan 8, iconiclevel receives
     * userlevel2=3.
     */
    public void next(View view){
        handler.removeCallbacks(runnable);
        sorusay++;
        // Shows the 1-based question number.
        soru.setText("QUES.: "+(sorusay+1));
        fiftypercent.setEnabled(true);
        stoptime.setEnabled(true);

        // timer() runs before the round-end checks below, each of which stops it again when the
        // round is over.
        timer();
        buttonchange();
        buttonenable();
        // Makes all options visible again, since the 50-50 lifeline may have hidden two on the
        // previous question.
        abutton.setVisibility(View.VISIBLE);
        bbutton.setVisibility(View.VISIBLE);
        cbutton.setVisibility(View.VISIBLE);
        dbutton.setVisibility(View.VISIBLE);

        // Shows an interstitial once, when question 4 comes up. The clock is stopped while the ad
        // covers the screen and goes on when it closes.
        if(sorusay==3 && mInterstitialAd.isLoaded()){
            handler.removeCallbacks(runnable);
            mInterstitialAd.show();
        }

        // Final round of 40 questions. At the end, 35 or more correct go to belge; fewer send the
        // player back to iconiclevel at the same level.
        if(quizlevel==5){
            if (sorusay>=40){
                handler.removeCallbacks(runnable);
                flagsimage.setVisibility(View.INVISIBLE);
                abutton.setVisibility(View.INVISIBLE);
                bbutton.setVisibility(View.INVISIBLE);
                cbutton.setVisibility(View.INVISIBLE);
                dbutton.setVisibility(View.INVISIBLE);
                stoptime.setVisibility(View.INVISIBLE);
                fiftypercent.setVisibility(View.INVISIBLE);
                timertext.setVisibility(View.INVISIBLE);
                button15.setVisibility(View.INVISIBLE);
                sorusay=0;
                levelaktar=quizlevel;
                // 35 of 40 completes the quiz. canquiz is raised here, but belge is started
                // without extras.
                if(puan>=35){
                    canquiz++;
                    Toast.makeText(iconicquiz.this, "CONGRATS! QUIZ COMPLETED. ", Toast.LENGTH_SHORT).show();
                    MediaPlayer.create(this, R.raw.win).start();
                    startActivity(new Intent(iconicquiz.this,belge.class));
                    finish();
                }
                else{
                    Toast.makeText(iconicquiz.this, "TRY AGAIN!", Toast.LENGTH_SHORT).show();
                    Intent intent=new Intent(iconicquiz.this,iconiclevel.class);
                    // Sends back the unchanged level 5 and canquiz, so the player can retry the
                    // final round.
                    intent.putExtra("userlevel2",levelaktar);
                    intent.putExtra("canquiz2",canquiz);
                    startActivity(intent);
                    finish();
                }
            }

            // Loads the next question while sorusay is inside the 40 entries.
            if(sorusay!=40){
                flagsimage.setImageResource(Qflagid.get(sorusay));
                abutton.setText(Qaoptionlist.get(sorusay));
                bbutton.setText(Qboptionlist.get(sorusay));
                cbutton.setText(Qcoptionlist.get(sorusay));
                dbutton.setText(Qdoptionlist.get(sorusay));
                iconicplace.setText(Qnamelist.get(sorusay));
            }
        }

        // End of a level 1–4 round after ten questions. The quiz views are hidden and the screen
        // hands over to iconiclevel.
        if (sorusay==10 && quizlevel<5) {
            handler.removeCallbacks(runnable);
            flagsimage.setVisibility(View.INVISIBLE);
            abutton.setVisibility(View.INVISIBLE);
            bbutton.setVisibility(View.INVISIBLE);
            cbutton.setVisibility(View.INVISIBLE);
            dbutton.setVisibility(View.INVISIBLE);
            stoptime.setVisibility(View.INVISIBLE);
            fiftypercent.setVisibility(View.INVISIBLE);
            timertext.setVisibility(View.INVISIBLE);
            button15.setVisibility(View.INVISIBLE);
            seviye.setVisibility(View.INVISIBLE);
            soru.setVisibility(View.INVISIBLE);
            point.setVisibility(View.INVISIBLE);
            iconicplace.setVisibility(View.INVISIBLE);

            sorusay = 0;
            // This local copy shadows the field, so the increment below changes only the level
            // sent in the intent, not the field.
            int quizlevel = this.quizlevel;
            levelaktar=quizlevel;

                // A replayed level (gecicilevel above 0) gives no level up and returns aynilevel,
                // the player's own level, with canquiz unchanged.
                if(gecicilevel>0){
                    Intent intent=new Intent(iconicquiz.this,iconiclevel.class);
                    intent.putExtra("userlevel2",aynilevel);
                    intent.putExtra("canquiz2",canquiz);
                    startActivity(intent);
                    finish();
                }
                else {
                    // 8 or more correct of 10 raises the level and canquiz by one. The
                    // quizlevel!=5 test always holds here, because this block runs only below
                    // level 5.
                    if(puan>7 & quizlevel!=5){
                        quizlevel++;
                        canquiz++;
                        MediaPlayer.create(this, R.raw.win).start();
                        Toast.makeText(iconicquiz.this, "CONGRATS! LEVEL UP.", Toast.LENGTH_SHORT).show();
                        MediaPlayer.create(this, R.raw.win).start();
                    }
                    abutton.setVisibility(View.INVISIBLE);
                    bbutton.setVisibility(View.INVISIBLE);
                    cbutton.setVisibility(View.INVISIBLE);
                    dbutton.setVisibility(View.INVISIBLE);
                    stoptime.setVisibility(View.INVISIBLE);
                    // puan<8 is the exact complement of puan>7, so exactly one of the two messages
                    // appears.
                    if(puan<8){
                        Toast.makeText(iconicquiz.this, "TRY AGAIN!", Toast.LENGTH_SHORT).show();
                    }
                    Intent intent=new Intent(iconicquiz.this,iconiclevel.class);
                    // userlevel2 carries the level after any level up, for example 3 after passing
                    // level 2, and canquiz2 carries the updated counter.
                    intent.putExtra("userlevel2",quizlevel);
                    intent.putExtra("canquiz2",canquiz);
                    startActivity(intent);
                    finish();
                }

        }

        // Loads the next question of a level 1–4 round. The Q-lists hold ten entries, so sorusay
        // 0–9 are the valid indexes.
        if(sorusay!=10 && quizlevel<5){
            flagsimage.setImageResource(Qflagid.get(sorusay));
            abutton.setText(Qaoptionlist.get(sorusay));
            bbutton.setText(Qboptionlist.get(sorusay));
            cbutton.setText(Qcoptionlist.get(sorusay));
            dbutton.setText(Qdoptionlist.get(sorusay));
            iconicplace.setText(Qnamelist.get(sorusay));
            // At the tenth question (sorusay 9) button14 reads FINISH, because the next tap of
            // next() ends the round.
            if(sorusay==9){
                button14.setText("FINISH");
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
