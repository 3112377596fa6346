/*
 * Runs one flag quiz round. onCreate fills a 100-entry pool (flag image, four option texts,
 * correct letter, difficulty 1 to 4), shuffles the order and copies the entries that match the
 * level into the Q lists, or all 100 when the level is above 4. The question on screen is Q entry
 * sorusay: the answer handlers score it into puan and mark the right button, timer() counts it
 * down, and next moves on and, when the round is over, sends the level and canquiz to flaglevel or
 * opens belge after a passed level-5 round. handler and runnable hold the one countdown that the
 * answer, lifeline, ad and navigation paths stop or restart. Banner, interstitial and
 * rewarded-video ads are requested in onCreate, and a rewarded video restores the lifeline that
 * hides two wrong options.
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
 * Acts as its own rewarded-video listener, so the reward callbacks further down work directly on
 * the lifeline icon, the ad button and the shared countdown fields.
 */
public class flagquizscreen extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Index into the Q lists of the question on screen; next raises it by one and sets it back to
     * 0 when a round ends.
     */
    int sorusay=0;
    TextView textview3;
    TextView soru;
    TextView timertext;
    TextView seviye;
    /**
     * Level being played; onCreate sets it from the intent extras and keeps only pool entries
     * whose flaglevel value equals it, or all 100 when it is above 4.
     */
    int quizlevel=1;
    /**
     * Count of correct answers this round, raised by one in whichever answer handler matches; next
     * compares it with 20 for levels 1 to 4 and with 90 for level 5.
     */
    int puan=0;
    TextView point;
    Button abutton;
    Button bbutton;
    Button cbutton;
    Button dbutton;
    Button button14;
    Button button15;
    ImageView stoptime;
    ImageView fiftypercent;
    private ImageButton reklambutton;
    /**
     * handler and runnable drive the countdown and are replaced by every timer() call;
     * removeCallbacks(runnable) cancels only the instance held at that moment, so the running one
     * has to be removed before timer() builds a new one, as next does first.
     */
    Handler handler;
    Runnable runnable;
    /**
     * Seconds left on the countdown; timer() sets 16 and each tick lowers it before display, so
     * the player sees 15 down to 0.
     */
    int sayac;
    ImageView flagsimage;
    /**
     * Number of rewards earned; fiftypercent offers the ad button only while it is not 1, and
     * onRewarded hides the button when it first reaches 1.
     */
    int jokersay=0;
    private static final String AD_UNIT_ID="YOUR_REWARDED_AD_UNIT_ID";
    private static final String APP_ID="YOUR_ADMOB_APP_ID";
    private RewardedVideoAd mRewardedVideoAd;
    private InterstitialAd mInterstitialAd;
    MediaPlayer mpdogru;
    MediaPlayer mpyanlis;
    MediaPlayer tiktok;
    private AdView mAdView;
    /**
     * Taken from the usercan extra (default 1), raised by one on a level-up or a level-5 pass, and
     * sent back as canquiz2.
     */
    int canquiz;
    /**
     * Copy of quizlevel taken when a round ends; the level-5 retry path sends it as userlevel2.
     */
    int levelaktar;
    /**
     * The userlevel extra exactly as received; a round played at gecicilevel sends this back
     * unchanged instead of the level it played.
     */
    int aynilevel;
    /**
     * When above 0 this replaces quizlevel for the round, and next then ends the round without any
     * level-up.
     */
    int gecicilevel;

    /**
     * Holds 0 to 99 after shuffling and gives the order in which pool entries are copied into the
     * Q lists.
     */
    ArrayList<Integer> liste;
    /**
     * Seven parallel pool lists: index i in each belongs to the same flag, so an entry must be
     * appended to all seven in the same block or every later index shifts.
     */
    ArrayList<Integer> flagid;
    ArrayList<Integer> flaglevel;
    ArrayList<String> aoptionlist;
    ArrayList<String> boptionlist;
    ArrayList<String> coptionlist;
    ArrayList<String> doptionlist;
    ArrayList<String> correctAnswerList;

    /**
     * This round's questions in shuffled order, as six parallel lists read at index sorusay.
     */
    ArrayList<Integer> Qflagid;
    ArrayList<String> Qaoptionlist;
    ArrayList<String> Qboptionlist;
    ArrayList<String> Qcoptionlist;
    ArrayList<String> Qdoptionlist;
    ArrayList<String> QcorrectAnswerList;

    /**
     * Drawable ids in pool order; onCreate adds imageid[k] as pool entry k, so any change of order
     * here has to be matched in the option blocks below.
     */
    final int[] imageid={
            R.drawable.ab,       //1AVRUPA BIRLIGI
            R.drawable.af,       //2AFGANISTAN
            R.drawable.al,       //3ARNAVUTLUK
            R.drawable.ar,       //4ARJANTIN
            R.drawable.arm,       //5 ERMENISTAN
            R.drawable.at,       //6 AVUSTURYA
            R.drawable.au,       //7 AVUSTURALYA
            R.drawable.az,       //8 AZERBAYCAN
            R.drawable.ba,       //9 BOSNA-HERSEK
            R.drawable.bae,       //10BAE
            R.drawable.be,       //11BELCIKA
            R.drawable.bh,       //12BAHREYN
            R.drawable.br,       //13BREZILYA
            R.drawable.by,       //14BELARUS
            R.drawable.bg,       //15BULGARISTAN
            R.drawable.ca,       //16KANADA
            R.drawable.cez,       //17Cezayir
            R.drawable.cl,       //18Cili
            R.drawable.cm,       //19Kamerun
            R.drawable.cn,       //20Cin
            R.drawable.co,       //21Kolombiya
            R.drawable.cu,       //22Kuba
            R.drawable.cz,       //23Cekya
            R.drawable.de,       //24Almanya
            R.drawable.dk,       //25Danimarka
            R.drawable.spain,       //26ISPANYA
            R.drawable.est,       //27ESTONYA
            R.drawable.fi,       //28Finlandiya
            R.drawable.fildisi,       //29Fildisi sahili
            R.drawable.fr,       //30Fransa
            R.drawable.gb,       //31Ingiltere
            R.drawable.ge,       //32Gurcistan
            R.drawable.gr,       //33Yunanistan
            R.drawable.hr,       //34Hirvatistan
            R.drawable.hu,       //35MACARISTAN
            R.drawable.il,       //36ISRAIL
            R.drawable.in,       //37Hindiatan
            R.drawable.iq,       //38IRAK
            R.drawable.ir,      //39IRAN
            R.drawable.irl,       //40Irlanda
            R.drawable.is,       //41IZLANDA
            R.drawable.isv,       //42ISVICRE
            R.drawable.it,       //43Italya
            R.drawable.jp,       //44Japonya
            R.drawable.kg,       //45Kirgizistan
            R.drawable.kkor,       //46Kuzey Kore
            R.drawable.kr,       //47Güney Kore
            R.drawable.kw,       //48kuveyt
            R.drawable.kz,        //49Kazakistan
            R.drawable.libya,        //50Libya
            R.drawable.lt,        //51LITVANYA
            R.drawable.lu,        //52LUKSEMBURG
            R.drawable.lv,        //53LETONYA
            R.drawable.md,        //54MOLDOVA
            R.drawable.mk,        //55KUZEY MAKEDONYA
            R.drawable.mx,        //56MEKSIKA
            R.drawable.myanmar,        //57Myanmar
            R.drawable.ng,        //58Nijerya
            R.drawable.nl,        //59Hollanda
            R.drawable.no,        //60NORVECH
            R.drawable.nz,        //61YENI ZELANDA
            R.drawable.om,        //62UMAN
            R.drawable.pe,        //63PERU
            R.drawable.pk,        //64PAKISTAN
            R.drawable.pl,        //65POLONYA
            R.drawable.ps,        //66FILISTIN
            R.drawable.pt,        //67PORTEKIZ
            R.drawable.ro,        //68RUMANYA
            R.drawable.ru,        //69RUSYA
            R.drawable.sa,        //70SUUDI ARABISTAN
            R.drawable.se,       //71ISVEC
            R.drawable.sk,        //72SLOVAKYA
            R.drawable.msr,        //73MISIR
            R.drawable.slv,        //74SLOVENYA
            R.drawable.srb,        //75SIRIBISTAN
            R.drawable.sy,        //76SURIYE
            R.drawable.th,        //77Tayland
            R.drawable.tn,        //78Tunus
            R.drawable.tr,        //79Türkiye
            R.drawable.ua,        //80Ukrayna
            R.drawable.urd,        //81Urdun
            R.drawable.us,        //82Amerika
            R.drawable.uy,        //83Uruguay
            R.drawable.uz,        //84Ozbekistan
            R.drawable.za,       //85Guney Afrika
            R.drawable.kosova,       //86Kosova
            R.drawable.malezya,       //87Malezya
            R.drawable.fas,       //88Fas
            R.drawable.venez,       //89Venezuela
            R.drawable.karadag,       //90karadag
            R.drawable.turkmen,       //91Turkmenistan
            R.drawable.mogol,       //92Mogolistan
            R.drawable.liberya,       //93Liberya
            R.drawable.lubnan,       //94lubnan
            R.drawable.jama,       //95JAMAİKA
            R.drawable.endon,        //96Endonezya
            R.drawable.nato,        //97NATO
            R.drawable.birlmil,        //98BIRLESMIS MILLETLER
            R.drawable.nepal,        //99Nepal
            R.drawable.sing,        //100Singapur

    };
    /**
     * Builds the screen and one round: ads are requested, the intent picks the level, the pool is
     * filled, shuffled and filtered into the Q lists, then entry 0 is shown and the countdown
     * starts. The Q lists must be filled before the views read index 0 at the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Locks the activity to portrait before the layout is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flagquizscreen);

        ////BANNER REKLAM KOD////
        mAdView=findViewById(R.id.adView);
        // The banner request goes out before MobileAds.initialize is called, and the empty
        // listener below means nothing here waits for initialization.
        AdRequest reklamicinadreq=new AdRequest.Builder().build();
        mAdView.loadAd(reklamicinadreq);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        ////INTERSTITIAL REKLAM KOD////
        mInterstitialAd=new InterstitialAd(this);

        // The first interstitial is requested here; next shows it only if it has loaded by
        // question index 5 or 24.
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        MobileAds.initialize(this, APP_ID);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The countdown that next() stops for the ad goes on once the ad is closed, and the next
        // ad is requested for question index 24.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // next queued the first tick through timer() and removed it before showing the ad,
                // so sayac is still 16 here and this post gives that first tick, showing 15.
                handler.post(runnable);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        //////////////////////////////////////////

        reklambutton=findViewById(R.id.reklambutton);
        // The ad button starts hidden; only fiftypercent makes it visible, and only while jokersay
        // is not 1.
        reklambutton.setVisibility(View.INVISIBLE);


        ///REKLAM İZLEME KOD///
        mRewardedVideoAd= MobileAds.getRewardedVideoAdInstance(this);
        // Reward events come back to this activity's listener methods; the first video is
        // requested at once, and loadRewardedVideoAd skips the request when one is already loaded.
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
        //////////////////////////////////////////

        reklambutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The countdown is stopped here and stays stopped for the rest of the question;
                // nothing in the reward listeners posts it again, and next starts a fresh one.
                handler.removeCallbacks(runnable);
                if(mRewardedVideoAd.isLoaded()){
                    mRewardedVideoAd.show();
                }

            }
        });

        Intent alinanintent=getIntent();
        // The chained assignment gives aynilevel and quizlevel the same userlevel value (default
        // 1), and gecicilevel below may override quizlevel only. Example: userlevel 3 with
        // gecicilevel 2 plays level 2 and keeps aynilevel at 3.
        aynilevel=quizlevel=alinanintent.getIntExtra("userlevel",1);
        canquiz=alinanintent.getIntExtra("usercan",1);
        gecicilevel=alinanintent.getIntExtra("gecicilevel",0);
        if(gecicilevel>0){
            quizlevel=gecicilevel;  //gecici level var ise quizlevel bu gecici levalale eşitlenıyor.
        }

        flagsimage=findViewById(R.id.flagsimage);
        abutton=findViewById(R.id.button9);
        bbutton=findViewById(R.id.button10);
        cbutton=findViewById(R.id.button11);
        dbutton=findViewById(R.id.button12);
        button14=findViewById(R.id.button14);
        button15=findViewById(R.id.button15);
        timertext=findViewById(R.id.timertext);
        textview3=findViewById(R.id.textView3);
        seviye=findViewById(R.id.seviye);
        soru=findViewById(R.id.soru);
        point=findViewById(R.id.point);
        fiftypercent=findViewById(R.id.fiftypercent);
        stoptime=findViewById(R.id.stoptime);

        // mpdogru plays in the answer handlers on a hit, mpyanlis on a miss, and tiktok when the
        // countdown reaches 2.
        mpdogru=MediaPlayer.create(this,R.raw.correctanswer);
        mpyanlis=MediaPlayer.create(this,R.raw.wronganswer);
        tiktok=MediaPlayer.create(this,R.raw.tiktok);

        // All lists start empty on each creation, so the pool and Q lists never carry entries from
        // an earlier round.
        liste = new ArrayList<Integer>();
        flagid=new ArrayList<Integer>();
        flaglevel=new ArrayList<Integer>();
        aoptionlist=new ArrayList<String>();
        boptionlist=new ArrayList<String>();
        coptionlist=new ArrayList<String>();
        doptionlist=new ArrayList<String>();
        correctAnswerList=new ArrayList<String>();

        Qflagid=new ArrayList<Integer>();
        Qaoptionlist=new ArrayList<String>();
        Qboptionlist=new ArrayList<String>();
        Qcoptionlist=new ArrayList<String>();
        Qdoptionlist=new ArrayList<String>();
        QcorrectAnswerList=new ArrayList<String>();

        //foto1
        flagid.add(imageid[0]);
        // Each block appends one entry at the same index to all seven pool lists: flaglevel is its
        // difficulty from 1 to 4, and correctAnswerList names the option button, A to D, whose
        // text is the right answer.
        flaglevel.add(1);
        aoptionlist.add("EUROPEAN UNION");
        boptionlist.add("NATO");
        coptionlist.add("IMF");
        doptionlist.add("UNITED NATIONS");
        // Answer letters must be these exact literals, because the handlers compare them with ==
        // and the match relies on Java interning identical string literals.
        correctAnswerList.add("A");

        //foto2
        flagid.add(imageid[1]);
        flaglevel.add(2);
        aoptionlist.add("AFGHANISTAN");
        boptionlist.add("PAKISTAN");
        coptionlist.add("INDIA");
        doptionlist.add("KAZAKHSTAN");
        correctAnswerList.add("A");

        //foto3
        flagid.add(imageid[2]);
        flaglevel.add(3);
        aoptionlist.add("ALBANIA");
        boptionlist.add("AZERBAIJAN");
        coptionlist.add("BULGARIA");
        doptionlist.add("KIRGHIZISTAN");
        correctAnswerList.add("A");

        //foto4
        flagid.add(imageid[3]);
        flaglevel.add(2);
        aoptionlist.add("ARGENTINA");
        boptionlist.add("BRAZIL");
        coptionlist.add("KAZAKHSTAN");
        doptionlist.add("NETHERLANDS");
        correctAnswerList.add("A");


        //foto5
        flagid.add(imageid[4]);
        flaglevel.add(3);
        aoptionlist.add("COLOMBIA");
        boptionlist.add("ARMENIA");
        coptionlist.add("ROMANIA");
        doptionlist.add("UKRAINE");
        correctAnswerList.add("B");

        //foto6
        flagid.add(imageid[5]);
        flaglevel.add(3);
        aoptionlist.add("POLAND");
        boptionlist.add("AUSTRIA");
        coptionlist.add("SWITZERLAND");
        doptionlist.add("ESTONIA");
        correctAnswerList.add("B");

        //foto7
        flagid.add(imageid[6]);
        flaglevel.add(1);
        aoptionlist.add("USA");
        boptionlist.add("AUSTRALIA");
        coptionlist.add("NEW ZELAND");
        doptionlist.add("ENGLAND");
        correctAnswerList.add("B");

        //foto8
        flagid.add(imageid[7]);
        flaglevel.add(2);
        aoptionlist.add("LIBYA");
        boptionlist.add("AZERBAIJAN");
        coptionlist.add("PAKISTAN");
        doptionlist.add("TUNISIA");
        correctAnswerList.add("B");

        //foto9
        flagid.add(imageid[8]);
        flaglevel.add(2);
        aoptionlist.add("GEORGIA");
        boptionlist.add("BULGARIA");
        coptionlist.add("BOSNIA HERZEGOVINA");
        doptionlist.add("UZBEKISTAN");
        correctAnswerList.add("C");

        //foto10
        flagid.add(imageid[9]);
        flaglevel.add(4);
        aoptionlist.add("KUWAIT");
        boptionlist.add("PALESTINE");
        coptionlist.add("UNITED ARAB EMIRATES");
        doptionlist.add("SAUDI ARABIA");
        correctAnswerList.add("C");

        //foto11
        flagid.add(imageid[10]);
        flaglevel.add(2);
        aoptionlist.add("GERMANY");
        boptionlist.add("ROMANIA");
        coptionlist.add("BELGIUM");
        doptionlist.add("ITALY");
        correctAnswerList.add("C");

        //foto12
        flagid.add(imageid[11]);
        flaglevel.add(4);
        aoptionlist.add("ALGERIA");
        boptionlist.add("LIBYA");
        coptionlist.add("BAHRAIN");
        doptionlist.add("QATAR");
        correctAnswerList.add("C");

        //foto13
        flagid.add(imageid[12]);
        flaglevel.add(1);
        aoptionlist.add("ARGENTINA");
        boptionlist.add("CHILE");
        coptionlist.add("BOLIVIA");
        doptionlist.add("BRAZIL");
        correctAnswerList.add("D");

        //foto14
        flagid.add(imageid[13]);
        flaglevel.add(3);
        aoptionlist.add("PORTUGAL");
        boptionlist.add("UKRAINE");
        coptionlist.add("MOLDOVA");
        doptionlist.add("BELARUS");
        correctAnswerList.add("D");

        //foto15
        flagid.add(imageid[14]);
        flaglevel.add(3);
        aoptionlist.add("IRAN");
        boptionlist.add("LITHUANIA");
        coptionlist.add("ITALY");
        doptionlist.add("BULGARIA");
        correctAnswerList.add("D");

        //foto16
        flagid.add(imageid[15]);
        flaglevel.add(2);
        aoptionlist.add("SWITZERLAND");
        boptionlist.add("ALBANIA");
        coptionlist.add("PERU");
        doptionlist.add("CANADA");
        correctAnswerList.add("D");

        //foto17
        flagid.add(imageid[16]);
        flaglevel.add(4);
        aoptionlist.add("ALGERIA");
        boptionlist.add("TUNISIA");
        coptionlist.add("MOROCCO");
        doptionlist.add("PAKISTAN");
        correctAnswerList.add("A");

        //foto18
        flagid.add(imageid[17]);
        flaglevel.add(4);
        aoptionlist.add("CHILE");
        boptionlist.add("CUBA");
        coptionlist.add("URUGUAY");
        doptionlist.add("NORTH KOREA");
        correctAnswerList.add("A");

        //foto19
        flagid.add(imageid[18]);
        flaglevel.add(4);
        aoptionlist.add("CAMEROON");
        boptionlist.add("LITHUANIA");
        coptionlist.add("NIGERIA");
        doptionlist.add("KUWAIT");
        correctAnswerList.add("A");

        //foto20
        flagid.add(imageid[19]);
        flaglevel.add(1);
        aoptionlist.add("CHINA");
        boptionlist.add("JAPAN");
        coptionlist.add("THAILAND");
        doptionlist.add("SOUTH KOREA");
        correctAnswerList.add("A");

        //foto21
        flagid.add(imageid[20]);
        flaglevel.add(4);
        aoptionlist.add("ARMENIA");
        boptionlist.add("COLOMBIA");
        coptionlist.add("ROMANIA");
        doptionlist.add("UKRAINE");
        correctAnswerList.add("B");

        //foto22
        flagid.add(imageid[21]);
        flaglevel.add(3);
        aoptionlist.add("PALESTINE");
        boptionlist.add("CUBA");
        coptionlist.add("PANAMA");
        doptionlist.add("ARGENTINA");
        correctAnswerList.add("B");

        //foto23
        flagid.add(imageid[22]);
        flaglevel.add(2);
        aoptionlist.add("JORDAN");
        boptionlist.add("CZECHIA");
        coptionlist.add("SLOVAKIA");
        doptionlist.add("SLOVENIA");
        correctAnswerList.add("B");

        //foto24
        flagid.add(imageid[23]);
        flaglevel.add(1);
        aoptionlist.add("BELGIUM");
        boptionlist.add("GERMANY");
        coptionlist.add("SPAIN");
        doptionlist.add("ITALY");
        correctAnswerList.add("B");

        //foto25
        flagid.add(imageid[24]);
        flaglevel.add(3);
        aoptionlist.add("SWEDEN");
        boptionlist.add("FINLAND");
        coptionlist.add("DENMARK");
        doptionlist.add("NORWAY");
        correctAnswerList.add("C");

        //foto26
        flagid.add(imageid[25]);
        flaglevel.add(1);
        aoptionlist.add("LATVIA");
        boptionlist.add("GERMANY");
        coptionlist.add("SPAIN");
        doptionlist.add("ITALY");
        correctAnswerList.add("C");

        //foto27
        flagid.add(imageid[26]);
        flaglevel.add(3);
        aoptionlist.add("HUNGARY");
        boptionlist.add("FINLAND");
        coptionlist.add("ESTONIA");
        doptionlist.add("LITHUANIA");
        correctAnswerList.add("C");

        //foto28
        flagid.add(imageid[27]);
        flaglevel.add(2);
        aoptionlist.add("IRELAND");
        boptionlist.add("ICELAND");
        coptionlist.add("FINLAND");
        doptionlist.add("SPAIN");
        correctAnswerList.add("C");

        //foto29
        flagid.add(imageid[28]);
        flaglevel.add(4);
        aoptionlist.add("ICELAND");
        boptionlist.add("IRELAND");
        coptionlist.add("CAMEROON");
        doptionlist.add("COTE D'LVOIRE");
        correctAnswerList.add("D");

        //foto30
        flagid.add(imageid[29]);
        flaglevel.add(1);
        aoptionlist.add("NETHERLANDS");
        boptionlist.add("RUSSIA");
        coptionlist.add("CZECHIA");
        doptionlist.add("FRANCE");
        correctAnswerList.add("D");

        //foto31
        flagid.add(imageid[30]);
        flaglevel.add(1);
        aoptionlist.add("ICELAND");
        boptionlist.add("USA");
        coptionlist.add("AUSTRALIA");
        doptionlist.add("ENGLAND");
        correctAnswerList.add("D");

        //foto32
        flagid.add(imageid[31]);
        flaglevel.add(2);
        aoptionlist.add("KAZAKHSTAN");
        boptionlist.add("ARMENIA");
        coptionlist.add("AZERBAIJAN");
        doptionlist.add("GEORGIA");
        correctAnswerList.add("D");

        //foto33
        flagid.add(imageid[32]);
        flaglevel.add(1);
        aoptionlist.add("GREECE");
        boptionlist.add("ISRAEL");
        coptionlist.add("FINLAND");
        doptionlist.add("FRANCE");
        correctAnswerList.add("A");

        //foto34
        flagid.add(imageid[33]);
        flaglevel.add(2);
        aoptionlist.add("CROTIA");
        boptionlist.add("NETHERLANDS");
        coptionlist.add("FRANCE");
        doptionlist.add("RUSSIA");
        correctAnswerList.add("A");

        //foto35
        flagid.add(imageid[34]);
        flaglevel.add(2);
        aoptionlist.add("HUNGARY");
        boptionlist.add("CROTIA");
        coptionlist.add("PORTUGAL");
        doptionlist.add("LITHUANIA");
        correctAnswerList.add("A");

        //foto36
        flagid.add(imageid[35]);
        flaglevel.add(1);
        aoptionlist.add("ISRAEL");
        boptionlist.add("GREECE");
        coptionlist.add("FRANCE");
        doptionlist.add("ARMENIA");
        correctAnswerList.add("A");

        //foto37
        flagid.add(imageid[36]);
        flaglevel.add(1);
        aoptionlist.add("PAKISTAN");
        boptionlist.add("INDIA");
        coptionlist.add("IRELAND");
        doptionlist.add("COTE D'LVOIRE");
        correctAnswerList.add("B");

        //foto38
        flagid.add(imageid[37]);
        flaglevel.add(2);
        aoptionlist.add("SYRIA");
        boptionlist.add("IRAQ");
        coptionlist.add("IRAN");
        doptionlist.add("SAUDI ARABIA");
        correctAnswerList.add("B");

        //foto39
        flagid.add(imageid[38]);
        flaglevel.add(2);
        aoptionlist.add("IRAQ");
        boptionlist.add("IRAN");
        coptionlist.add("INDIA");
        doptionlist.add("HUNGARY");
        correctAnswerList.add("B");

        //foto40
        flagid.add(imageid[39]);
        flaglevel.add(3);
        aoptionlist.add("ICELAND");
        boptionlist.add("IRELAND");
        coptionlist.add("SWEDEN");
        doptionlist.add("DENMARK");
        correctAnswerList.add("B");

        //foto41
        flagid.add(imageid[40]);
        flaglevel.add(4);
        aoptionlist.add("NORWAY");
        boptionlist.add("AUSTRALIA");
        coptionlist.add("ICELAND");
        doptionlist.add("FINLAND");
        correctAnswerList.add("C");

        //foto42
        flagid.add(imageid[41]);
        flaglevel.add(1);
        aoptionlist.add("DENMARK");
        boptionlist.add("SWEDEN");
        coptionlist.add("SWITZERLAND");
        doptionlist.add("ITALY");
        correctAnswerList.add("C");

        //foto43
        flagid.add(imageid[42]);
        flaglevel.add(1);
        aoptionlist.add("SPAIN");
        boptionlist.add("FRANCE");
        coptionlist.add("ITALY");
        doptionlist.add("GREECE");
        correctAnswerList.add("C");

        //foto44
        flagid.add(imageid[43]);
        flaglevel.add(1);
        aoptionlist.add("CHINA");
        boptionlist.add("SOUTH KOREA");
        coptionlist.add("JAPAN");
        doptionlist.add("TAIWAN");
        correctAnswerList.add("C");

        //foto45
        flagid.add(imageid[44]);
        flaglevel.add(3);
        aoptionlist.add("AZERBAIJAN");
        boptionlist.add("CHINA");
        coptionlist.add("TURKMENISTAN");
        doptionlist.add("KIRGHIZISTAN");
        correctAnswerList.add("D");

        //foto46
        flagid.add(imageid[45]);
        flaglevel.add(3);
        aoptionlist.add("NORTH MACEDONIA");
        boptionlist.add("SOUTH AFRICA");
        coptionlist.add("SOUTH KOREA");
        doptionlist.add("NORTH KOREA");
        correctAnswerList.add("D");

        //foto47
        flagid.add(imageid[46]);
        flaglevel.add(2);
        aoptionlist.add("MONGOLIA");
        boptionlist.add("CHINA");
        coptionlist.add("JAPAN");
        doptionlist.add("SOUTH KOREA");
        correctAnswerList.add("D");

        //foto48
        flagid.add(imageid[47]);
        flaglevel.add(4);
        aoptionlist.add("MOLDOVA");
        boptionlist.add("BEYAZ RUSYA");
        coptionlist.add("PALESTINE");
        doptionlist.add("KUWAIT");
        correctAnswerList.add("D");

        //foto49
        flagid.add(imageid[48]);
        flaglevel.add(3);
        aoptionlist.add("KAZAKHSTAN");
        boptionlist.add("UZBEKISTAN");
        coptionlist.add("RUSSIA");
        doptionlist.add("IRAN");
        correctAnswerList.add("A");

        //foto50
        flagid.add(imageid[49]);
        flaglevel.add(4);
        aoptionlist.add("LIBYA");
        boptionlist.add("PAKISTAN");
        coptionlist.add("ALGERIA");
        doptionlist.add("TUNISIA");
        correctAnswerList.add("A");

        //foto51
        flagid.add(imageid[50]);
        flaglevel.add(3);
        aoptionlist.add("LITHUANIA");
        boptionlist.add("SENEGAL");
        coptionlist.add("CAMEROON");
        doptionlist.add("NIGERIA");
        correctAnswerList.add("A");

        //foto52
        flagid.add(imageid[51]);
        flaglevel.add(4);
        aoptionlist.add("LUXEMBOURG");
        boptionlist.add("LIECHTENSTEIN");
        coptionlist.add("FAROE ISLANDS");
        doptionlist.add("LIBERLAND");
        correctAnswerList.add("A");

        //foto53
        flagid.add(imageid[52]);
        flaglevel.add(3);
        aoptionlist.add("POLAND");
        boptionlist.add("LATVIA");
        coptionlist.add("AUSTRIA");
        doptionlist.add("SWITZERLAND");
        correctAnswerList.add("B");

        //foto54
        flagid.add(imageid[53]);
        flaglevel.add(4);
        aoptionlist.add("ROMANIA");
        boptionlist.add("MOLDOVA");
        coptionlist.add("BELARUS");
        doptionlist.add("BULGARIA");
        correctAnswerList.add("B");

        //foto55
        flagid.add(imageid[54]);
        flaglevel.add(2);
        aoptionlist.add("NORTH KOREA");
        boptionlist.add("NORTH MACEDONIA");
        coptionlist.add("SOUTH KOREA");
        doptionlist.add("SOUTH SUDAN");
        correctAnswerList.add("B");

        //foto56
        flagid.add(imageid[55]);
        flaglevel.add(3);
        aoptionlist.add("ITALY");
        boptionlist.add("MEXICO");
        coptionlist.add("BRAZIL");
        doptionlist.add("COLOMBIA");
        correctAnswerList.add("B");

        //foto57
        flagid.add(imageid[56]);
        flaglevel.add(3);
        aoptionlist.add("TUNISIA");
        boptionlist.add("LITHUANIA");
        coptionlist.add("MYANMAR");
        doptionlist.add("CAMEROON");
        correctAnswerList.add("C");

        //foto58
        flagid.add(imageid[57]);
        flaglevel.add(3);
        aoptionlist.add("EGYPT");
        boptionlist.add("TUNISIA");
        coptionlist.add("NIGERIA");
        doptionlist.add("SYRIA");
        correctAnswerList.add("C");

        //foto59
        flagid.add(imageid[58]);
        flaglevel.add(1);
        aoptionlist.add("GERMANY");
        boptionlist.add("FRANCE");
        coptionlist.add("NETHERLANDS");
        doptionlist.add("ENGLAND");
        correctAnswerList.add("C");

        //foto60
        flagid.add(imageid[59]);
        flaglevel.add(2);
        aoptionlist.add("SLOVENIA");
        boptionlist.add("SWEDEN");
        coptionlist.add("NORWAY");
        doptionlist.add("SLOVAKIA");
        correctAnswerList.add("C");

        //foto61
        flagid.add(imageid[60]);
        flaglevel.add(4);
        aoptionlist.add("LIBERIA");
        boptionlist.add("ENGLAND");
        coptionlist.add("AUSTRALIA");
        doptionlist.add("NEW ZEALAND");
        correctAnswerList.add("D");

        //foto62
        flagid.add(imageid[61]);
        flaglevel.add(4);
        aoptionlist.add("QATAR");
        boptionlist.add("THAILAND");
        coptionlist.add("BELARUS");
        doptionlist.add("OMAN");
        correctAnswerList.add("D");

        //foto63
        flagid.add(imageid[62]);
        flaglevel.add(4);
        aoptionlist.add("CHILE");
        boptionlist.add("URUGUAY");
        coptionlist.add("PARAGUAY");
        doptionlist.add("PERU");
        correctAnswerList.add("D");

        //foto64
        flagid.add(imageid[63]);
        flaglevel.add(2);
        aoptionlist.add("OMAN");
        boptionlist.add("SAUDI ARABIA");
        coptionlist.add("ALGERIA");
        doptionlist.add("PAKISTAN");
        correctAnswerList.add("D");

        //foto65
        flagid.add(imageid[64]);
        flaglevel.add(2);
        aoptionlist.add("POLAND");
        boptionlist.add("LATVIA");
        coptionlist.add("SERBIA");
        doptionlist.add("VATIKAN");
        correctAnswerList.add("A");

        //foto66
        flagid.add(imageid[65]);
        flaglevel.add(1);
        aoptionlist.add("PALESTINE");
        boptionlist.add("PAKISTAN");
        coptionlist.add("IRAQ");
        doptionlist.add("LEBANON");
        correctAnswerList.add("A");
        //foto67
        flagid.add(imageid[66]);
        flaglevel.add(1);
        aoptionlist.add("PORTUGAL");
        boptionlist.add("TUNISIA");
        coptionlist.add("LIBYA");
        doptionlist.add("MOROCCO");
        correctAnswerList.add("A");
        //foto68
        flagid.add(imageid[67]);
        flaglevel.add(2);
        aoptionlist.add("ROMANIA");
        boptionlist.add("BULGARIA");
        coptionlist.add("AUSTRIA");
        doptionlist.add("ESTONIA");
        correctAnswerList.add("A");
        //foto69
        flagid.add(imageid[68]);
        flaglevel.add(1);
        aoptionlist.add("UKRAINE");
        boptionlist.add("RUSSIA");
        coptionlist.add("BELARUS");
        doptionlist.add("MOLDOVA");
        correctAnswerList.add("B");
        //foto70
        flagid.add(imageid[69]);
        flaglevel.add(1);
        aoptionlist.add("IRAN");
        boptionlist.add("SAUDI ARABIA");
        coptionlist.add("OMAN");
        doptionlist.add("BAHRAIN");
        correctAnswerList.add("B");
        //foto71
        flagid.add(imageid[70]);
        flaglevel.add(2);
        aoptionlist.add("FINLAND");
        boptionlist.add("SWEDEN");
        coptionlist.add("SWITZERLAND");
        doptionlist.add("NETHERLANDS");
        correctAnswerList.add("B");
        //foto72
        flagid.add(imageid[71]);
        flaglevel.add(3);
        aoptionlist.add("RUSSIA");
        boptionlist.add("SLOVAKIA");
        coptionlist.add("NETHERLANDS");
        doptionlist.add("LUXEMBOURG");
        correctAnswerList.add("B");
        //foto73
        flagid.add(imageid[72]);
        flaglevel.add(2);
        aoptionlist.add("IRAN");
        boptionlist.add("SYRIA");
        coptionlist.add("EGYPT");
        doptionlist.add("IRAQ");
        correctAnswerList.add("C");
        //foto74
        flagid.add(imageid[73]);
        flaglevel.add(3);
        aoptionlist.add("RUSSIA");
        boptionlist.add("CZECHIA");
        coptionlist.add("SLOVENIA");
        doptionlist.add("AUSTRIA");
        correctAnswerList.add("C");
        //foto75
        flagid.add(imageid[74]);
        flaglevel.add(1);
        aoptionlist.add("ITALY");
        boptionlist.add("FRANCE");
        coptionlist.add("SERBIA");
        doptionlist.add("SPAIN");
        correctAnswerList.add("C");
        //foto76
        flagid.add(imageid[75]);
        flaglevel.add(1);
        aoptionlist.add("PALESTINE");
        boptionlist.add("IRAN");
        coptionlist.add("SYRIA");
        doptionlist.add("QATAR");
        correctAnswerList.add("C");
        //foto77
        flagid.add(imageid[76]);
        flaglevel.add(4);
        aoptionlist.add("PHILIPPINES");
        boptionlist.add("AUSTRALIA");
        coptionlist.add("NEW ZEALAND");
        doptionlist.add("THAILAND");
        correctAnswerList.add("D");
        //foto78
        flagid.add(imageid[77]);
        flaglevel.add(2);
        aoptionlist.add("MOROCCO");
        boptionlist.add("ALGERIA");
        coptionlist.add("TURKEY");
        doptionlist.add("TUNISIA");
        correctAnswerList.add("D");
        //foto79
        flagid.add(imageid[78]);
        flaglevel.add(1);
        aoptionlist.add("TURKMENISTAN");
        boptionlist.add("AZERBAIJAN");
        coptionlist.add("TUNISIA");
        doptionlist.add("TURKEY");
        correctAnswerList.add("D");
        //foto80
        flagid.add(imageid[79]);
        flaglevel.add(1);
        aoptionlist.add("LITHUANIA");
        boptionlist.add("LATVIA");
        coptionlist.add("FINLAND");
        doptionlist.add("UKRAINE");
        correctAnswerList.add("D");
        //foto81
        flagid.add(imageid[80]);
        flaglevel.add(4);
        aoptionlist.add("JORDAN");
        boptionlist.add("UZBEKISTAN");
        coptionlist.add("OMAN");
        doptionlist.add("SENEGAL");
        correctAnswerList.add("A");
        //foto82
        flagid.add(imageid[81]);
        flaglevel.add(1);
        aoptionlist.add("USA");
        boptionlist.add("ENGLAND");
        coptionlist.add("CANADA");
        doptionlist.add("AUSTRALIA");
        correctAnswerList.add("A");
        //foto83
        flagid.add(imageid[82]);
        flaglevel.add(2);
        aoptionlist.add("URUGUAY");
        boptionlist.add("PARAGUAY");
        coptionlist.add("BRAZIL");
        doptionlist.add("ARGENTINA");
        correctAnswerList.add("A");
        //foto84
        flagid.add(imageid[83]);
        flaglevel.add(4);
        aoptionlist.add("UZBEKISTAN");
        boptionlist.add("TURKMENISTAN");
        coptionlist.add("PAKISTAN");
        doptionlist.add("INDIA");
        correctAnswerList.add("A");
        //foto85
        flagid.add(imageid[84]);
        flaglevel.add(3);
        aoptionlist.add("SOUTH AFRICA");
        boptionlist.add("SENEGAL");
        coptionlist.add("LIBYA");
        doptionlist.add("KENYA");
        correctAnswerList.add("A");
        //foto86
        flagid.add(imageid[85]);
        flaglevel.add(3);
        aoptionlist.add("EUROPEAN UNION");
        boptionlist.add("KOSOVA");
        coptionlist.add("KAZAKHISTAN");
        doptionlist.add("AUSTRIA");
        correctAnswerList.add("B");
        //foto87
        flagid.add(imageid[86]);
        flaglevel.add(4);
        aoptionlist.add("SINGAPOUR");
        boptionlist.add("MALAYSIA");
        coptionlist.add("LIBERYA");
        doptionlist.add("USA");
        correctAnswerList.add("B");
        //foto88
        flagid.add(imageid[87]);
        flaglevel.add(2);
        aoptionlist.add("ALGERIA");
        boptionlist.add("MOROCCO");
        coptionlist.add("TUNISIA");
        doptionlist.add("EGYPT");
        correctAnswerList.add("B");
        //foto89
        flagid.add(imageid[88]);
        flaglevel.add(4);
        aoptionlist.add("ARGENTINA");
        boptionlist.add("VENEZUELA");
        coptionlist.add("CUBA");
        doptionlist.add("PANAMA");
        correctAnswerList.add("B");
        //foto90
        flagid.add(imageid[89]);
        flaglevel.add(3);
        aoptionlist.add("BOSNIA HERZEGOVINA");
        boptionlist.add("TUNISIA");
        coptionlist.add("MONTENEGRO");
        doptionlist.add("GREECE");
        correctAnswerList.add("C");
        //foto91
        flagid.add(imageid[90]);
        flaglevel.add(3);
        aoptionlist.add("AZERBAIJAN");
        boptionlist.add("KAZAKHSTAN");
        coptionlist.add("TURKMENISTAN");
        doptionlist.add("KIRGYZISTAN");
        correctAnswerList.add("C");
        //foto92
        flagid.add(imageid[91]);
        flaglevel.add(3);
        aoptionlist.add("HONG KONG");
        boptionlist.add("CHINA");
        coptionlist.add("NONGOLIA");
        doptionlist.add("MALAYSIA");
        correctAnswerList.add("C");
        //foto93
        flagid.add(imageid[92]);
        flaglevel.add(4);
        aoptionlist.add("LATVIA");
        boptionlist.add("LEBANON");
        coptionlist.add("LIBERIA");
        doptionlist.add("LITHUANIA");
        correctAnswerList.add("C");
        //foto94
        flagid.add(imageid[93]);
        flaglevel.add(3);
        aoptionlist.add("YEMEN");
        boptionlist.add("IRAQ");
        coptionlist.add("SYRIA");
        doptionlist.add("LEBANON");
        correctAnswerList.add("D");
        //foto95
        flagid.add(imageid[94]);
        flaglevel.add(4);
        aoptionlist.add("SOUTH AFRICA");
        boptionlist.add("ECUADOR");
        coptionlist.add("SENEGAL");
        doptionlist.add("JAMAICA");
        correctAnswerList.add("D");
        //foto96
        flagid.add(imageid[95]);
        flaglevel.add(4);
        aoptionlist.add("LATVIA");
        boptionlist.add("SINGAPOUR");
        coptionlist.add("POLAND");
        doptionlist.add("INDONESIA");
        correctAnswerList.add("D");
        //foto97
        flagid.add(imageid[96]);
        flaglevel.add(2);
        aoptionlist.add("EUROPEAN UNION");
        boptionlist.add("UNESCO");
        coptionlist.add("UNITED NATIONS");
        doptionlist.add("NATO");
        correctAnswerList.add("D");
        //foto98
        flagid.add(imageid[97]);
        flaglevel.add(1);
        aoptionlist.add("UNITED NATIONS");
        boptionlist.add("NATO");
        coptionlist.add("UNESCO");
        doptionlist.add("ANTARTICA");
        correctAnswerList.add("A");
        //foto99
        flagid.add(imageid[98]);
        flaglevel.add(4);
        aoptionlist.add("NEPAL");
        boptionlist.add("SOMALIA");
        coptionlist.add("TOGO");
        doptionlist.add("MADAGASCAR");
        correctAnswerList.add("A");
        //foto100
        flagid.add(imageid[99]);
        // This is entry 99, the last one; the pool size of 100 must match the 100 ids in imageid
        // and the loop bounds of 100 used for shuffling and filtering below.
        flaglevel.add(4);
        aoptionlist.add("SINGAPOUR");
        boptionlist.add("MALAYSIA");
        coptionlist.add("PHILIPPINES");
        doptionlist.add("INDONESIA");
        correctAnswerList.add("A");


        //soruları karıştırma
        for(int x=0;x<100;x++){   //0'dan 99'a kadar 100 soru indeksini listeye ekliyoruz
            // One index per pool entry, 0 to 99.
            liste.add(x);
        }

        Collections.shuffle(liste);   //index numaralarını(yani soru iceriklerini degil) karıştırdık

        for(int x=0;x<100;x++){
            // Keeps entries whose difficulty equals quizlevel, in shuffled order; the Integer from
            // flaglevel is unboxed, so this is a numeric test. Example: quizlevel 1 and liste
            // starting 42, 7 makes entry 42 (level 1) Q entry 0 and skips entry 7 (level 2). next
            // reads up to Q index 24 for levels 1 to 4, so each of those levels needs at least 25
            // pool entries.
            if(flaglevel.get(liste.get(x))==quizlevel){

                //0. indeksteki sayı eşleşen sorunun(yani karışıklıktan sonra nerede olduğunu gösteren index numarası) indexi
                Qflagid.add(flagid.get(liste.get(x)));
                Qaoptionlist.add(aoptionlist.get(liste.get(x)));
                Qboptionlist.add(boptionlist.get(liste.get(x)));
                Qcoptionlist.add(coptionlist.get(liste.get(x)));
                Qdoptionlist.add(doptionlist.get(liste.get(x)));
                QcorrectAnswerList.add(correctAnswerList.get(liste.get(x)));

            }
        }



        // No pool entry has a difficulty above 4, so for such a level the filter added nothing and
        // this copies all 100 entries in shuffled order, giving the indexes 0 to 99 that the
        // level-5 round in next walks through.
        if(quizlevel>4){
            for(int x=0;x<100;x++){
                Qflagid.add(flagid.get(liste.get(x)));
                Qaoptionlist.add(aoptionlist.get(liste.get(x)));
                Qboptionlist.add(boptionlist.get(liste.get(x)));
                Qcoptionlist.add(coptionlist.get(liste.get(x)));
                Qdoptionlist.add(doptionlist.get(liste.get(x)));
                QcorrectAnswerList.add(correctAnswerList.get(liste.get(x)));

            }
        }

        // Shows Q entry 0; a quizlevel below 1 matches no entry, leaves the Q lists empty and
        // makes this get throw.
        flagsimage.setImageResource(Qflagid.get(sorusay));
        abutton.setText(Qaoptionlist.get(sorusay));
        bbutton.setText(Qboptionlist.get(sorusay));
        cbutton.setText(Qcoptionlist.get(sorusay));
        dbutton.setText(Qdoptionlist.get(sorusay));
        seviye.setText("LEVEL: "+quizlevel);
        // Both lifeline icons start enabled; the answer handlers and a timeout disable them for
        // the rest of the question, and next enables them again.
        fiftypercent.setEnabled(true);
        stoptime.setEnabled(true);
        // timer() posts its first tick, which runs after onCreate returns.
        timer();
    }
    /**
     * Answer handler for option A: stops the countdown, disables both lifelines, scores a hit or
     * reports a miss, disables all four options, then colours the button of the correct letter
     * green. bclick, cclick and dclick follow the same steps for their own letters, so a change to
     * scoring has to be made in all four.
     */
    public void aclick(View view) {
        handler.removeCallbacks(runnable);
        fiftypercent.setEnabled(false);
        stoptime.setEnabled(false);

        if(QcorrectAnswerList.get(sorusay)=="A"){
            dogrutoast();
            mpdogru.start();
            puan++;
            point.setText("POINT: "+puan);
            findViewById(R.id.button9).setBackgroundResource(R.drawable.greenoval);
            buttondisable();
        } else {
            yanlistoast();
            mpyanlis.start();
            buttondisable();

        }

        // After a hit on A none of the three tests below match; after a miss exactly one does and
        // shows the right answer.
        if(QcorrectAnswerList.get(sorusay)=="B"){
            findViewById(R.id.button10).setBackgroundResource(R.drawable.greenoval);
        }

        if(QcorrectAnswerList.get(sorusay)=="C"){
            findViewById(R.id.button11).setBackgroundResource(R.drawable.greenoval);
        }

        if(QcorrectAnswerList.get(sorusay)=="D"){
            findViewById(R.id.button12).setBackgroundResource(R.drawable.greenoval);
        }


    }

    /**
     * Same steps as aclick, with option B as the chosen one.
     */
    public void bclick(View view) {
        handler.removeCallbacks(runnable);
        fiftypercent.setEnabled(false);
        stoptime.setEnabled(false);

        // Example: with correct letter C this test fails, a miss is reported, and the C test below
        // paints button11 green.
        if(QcorrectAnswerList.get(sorusay)=="B"){
            dogrutoast();
            mpdogru.start();
            puan++;
            point.setText("POINT: "+puan);
            findViewById(R.id.button10).setBackgroundResource(R.drawable.greenoval); //dogru verilmiş butonu yeşil yapıyoruz
            buttondisable();
        } else {
            yanlistoast();
            mpyanlis.start();
            buttondisable();
        }

        if(QcorrectAnswerList.get(sorusay)=="A"){
            findViewById(R.id.button9).setBackgroundResource(R.drawable.greenoval);
        }

        if(QcorrectAnswerList.get(sorusay)=="C"){
            findViewById(R.id.button11).setBackgroundResource(R.drawable.greenoval);
        }

        if(QcorrectAnswerList.get(sorusay)=="D"){
            findViewById(R.id.button12).setBackgroundResource(R.drawable.greenoval);
        }

    }

    /**
     * Same steps as aclick, with option C as the chosen one.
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

        if(QcorrectAnswerList.get(sorusay)=="B"){
            findViewById(R.id.button10).setBackgroundResource(R.drawable.greenoval);
        }

        if(QcorrectAnswerList.get(sorusay)=="A"){
            findViewById(R.id.button9).setBackgroundResource(R.drawable.greenoval);
        }

        if(QcorrectAnswerList.get(sorusay)=="D"){
            findViewById(R.id.button12).setBackgroundResource(R.drawable.greenoval);
        }

    }

    /**
     * Same steps as aclick, with option D as the chosen one.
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

        if(QcorrectAnswerList.get(sorusay)=="B"){
            findViewById(R.id.button10).setBackgroundResource(R.drawable.greenoval);
        }

        if(QcorrectAnswerList.get(sorusay)=="C"){
            findViewById(R.id.button11).setBackgroundResource(R.drawable.greenoval);
        }

        if(QcorrectAnswerList.get(sorusay)=="A"){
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
     * Starts a fresh countdown: sayac is set to 16, and each tick lowers it, shows it and queues
     * the next tick one second later, so the display runs 15 down to 0 over about 15 seconds. At 5
     * the digits turn red, at 2 the tick sound plays, and at 0 the options and lifelines are
     * disabled without scoring anything.
     */
    public void timer(){
        // Magenta is set on every start because a previous question may have left the digits red.
        timertext.setTextColor(Color.MAGENTA);
        sayac=16;
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // This text is replaced two lines below in the same tick, so only the lowered
                // value is drawn.
                timertext.setText(""+sayac);
                sayac=sayac-1;
                timertext.setText(""+sayac);
                // The next tick is queued before the checks, which is why the sayac == 0 case has
                // to remove it to end the loop.
                handler.postDelayed(runnable,1000);

                if(sayac==5){      //son 5 saniyede sayaç kırmızıya döner
                    timertext.setTextColor(Color.RED);

                }
                if(sayac==2){      //son 2 saniyede tik tak sesi çalar
                    tiktok.start();


                }
                if(sayac==0){
                    handler.removeCallbacks(runnable);
                    Toast.makeText(flagquizscreen.this,"TIME OVER!",Toast.LENGTH_SHORT).show();
                    // A timeout leaves puan unchanged and, unlike the answer handlers, marks no
                    // button green.
                    buttondisable();
                    fiftypercent.setEnabled(false);
                    stoptime.setEnabled(false);

                }


            }

        };

        handler.post(runnable);

    }

    /**
     * Requests a rewarded video only when none is loaded.
     */
    private void loadRewardedVideoAd(){
        if(!mRewardedVideoAd.isLoaded()){
            mRewardedVideoAd.loadAd(AD_UNIT_ID, new AdRequest.Builder().build());
        }
    }

    /**
     * Runs when a video grants its reward: jokersay rises, the lifeline icon is made visible again
     * so fiftypercent can be used once more, and the countdown is removed a second time.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        jokersay++;
        fiftypercent.setVisibility(View.VISIBLE);
        handler.removeCallbacks(runnable);

        ////ODULLENDIRME KOD////
        if(jokersay==1){
            // Once jokersay is 1, fiftypercent no longer makes this button visible, so no second
            // reward is offered through it.
            reklambutton.setVisibility(View.INVISIBLE);
        }
        Toast.makeText(this, "LIFELINE RENEWED", Toast.LENGTH_SHORT).show();


    }

    /**
     * Hides the ad button when the video leaves the app, as onRewarded does on a reward.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {
        Toast.makeText(flagquizscreen.this,"REWARDED AD CLOSED",Toast.LENGTH_SHORT).show();
        reklambutton.setVisibility(View.INVISIBLE);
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

    /**
     * Requests the next video as soon as one closes.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideoAd();
    }


    /**
     * Only a notice is shown; nothing here requests another video.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        Toast.makeText(this, "REWARDED AD FAILED TO LOAD", Toast.LENGTH_SHORT).show();

    }


    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Leaves the round for MainActivity; the countdown is removed first so no tick runs on the
     * finishing screen, and no score or level is passed along.
     */
    public void mainscreen(View view) {
        handler.removeCallbacks(runnable);
        Intent istedigiclass=new Intent(this, MainActivity.class);
        startActivity(istedigiclass);
        finish();
    }
    /**
     * Enables the four options for a new question; their visibility, which fiftypercent may have
     * changed, is restored separately in next.
     */
    public void buttonenable(){
        abutton.setEnabled(true);
        bbutton.setEnabled(true);
        cbutton.setEnabled(true);
        dbutton.setEnabled(true);

    }
    /**
     * Disables the four options without touching their visibility or colour; used after an answer
     * and when time runs out.
     */
    public void buttondisable(){
        abutton.setEnabled(false);
        bbutton.setEnabled(false);
        cbutton.setEnabled(false);
        dbutton.setEnabled(false);

    }

    /**
     * Lifeline handler: hides its own icon until onRewarded shows it again, offers the ad button
     * while jokersay is not 1, and hides two wrong options, keeping the correct one and one wrong
     * one. Example: correct C hides B and D, leaving A and C. The countdown keeps running.
     */
    public void fiftypercent(View view) {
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
     * Stops the countdown for the rest of this question; next starts a new one. The icon is hidden
     * and nothing in this class shows it again, so it works once per screen.
     */
    public void stoptime(View view) {
        handler.removeCallbacks(runnable);
        stoptime.setVisibility(View.INVISIBLE);
    }

    /**
     * Restores the plain background on all four options, undoing the green set by the answer
     * handlers; next calls it for every new question.
     */
    public void buttonchange(){
        findViewById(R.id.button9).setBackgroundResource(R.drawable.optionbutton);  //şıkları tekrar orjinal buton arka planına döndürüyoruz
        findViewById(R.id.button10).setBackgroundResource(R.drawable.optionbutton);
        findViewById(R.id.button11).setBackgroundResource(R.drawable.optionbutton);
        findViewById(R.id.button12).setBackgroundResource(R.drawable.optionbutton);
    }

    /**
     * Asks before leaving: yes stops the countdown and the tick sound, then opens flaglevel
     * without extras and finishes; no, or dismissing, keeps the round with its countdown still
     * running.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle("Game will be lost")
                .setMessage("Are you sure you want to quit?")


                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        handler.removeCallbacks(runnable);
                        // tiktok is stopped here because it may still be playing from the last
                        // seconds of the countdown.
                        tiktok.stop();
                        Intent istedigiclass=new Intent(flagquizscreen.this, flaglevel.class);
                        startActivity(istedigiclass);
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();



    }

    /**
     * Advances to the next question and, at the end of a round, reports the result and leaves. The
     * order is: countdown restarted, options and lifelines reset, an interstitial possibly shown
     * at index 5 or 24, then the level 5 or below-5 branch either loads Q entry sorusay or ends
     * the round. A round has 25 questions below level 5 and 100 at level 5.
     */
    public void next(View view) {
        handler.removeCallbacks(runnable);     //önceki sayacı durduruyoruz, yoksa her tıklamada yeni bir sayaç eklenir
        sorusay++;
        // The label is one-based, so index 24 reads QUES.: 25.
        soru.setText("QUES.: "+(sorusay+1));
        fiftypercent.setEnabled(true);
        stoptime.setEnabled(true);
        // Started before the interstitial check, whose removal below drops this countdown's queued
        // first tick; onAdClosed posts it again.
        timer();  //zaman tekrar başlayacak
        buttonchange();
        buttonenable();
        abutton.setVisibility(View.VISIBLE);
        bbutton.setVisibility(View.VISIBLE);
        cbutton.setVisibility(View.VISIBLE);
        dbutton.setVisibility(View.VISIBLE);

        ///INTERSTITIAL REKLAM KOD////
        if(sorusay==5||sorusay==24){

            // The ad shows only if it has finished loading; otherwise the question goes on with
            // the countdown already queued.
            if(mInterstitialAd.isLoaded()){
                handler.removeCallbacks(runnable);
                mInterstitialAd.show();
            }
        }
        ///LEVEL 5 POINT HESABI KOD///
        if(quizlevel==5){
            // Level 5 is 100 questions long. At least 90 points passes; anything less goes back to
            // flaglevel with the same level.
            if(sorusay>=100){
                // Reached once index 99 has been answered: the quiz views are hidden and the
                // 100-question score decides the next screen. Example: 90 correct opens belge; 89
                // goes back to flaglevel with userlevel2 = 5.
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

                // With sorusay back at 0, the sorusay != 100 test below is true, so entry 0 is
                // loaded into the hidden views while the activity finishes.
                sorusay=0;
                levelaktar=quizlevel;

                if(puan>=90){
                    // canquiz rises here, but the intent to belge carries no extras.
                    canquiz=canquiz+1;
                    Toast.makeText(flagquizscreen.this,"CONGRATS! QUIZ COMPLETED. ",Toast.LENGTH_SHORT).show();
                    MediaPlayer.create(flagquizscreen.this,R.raw.win).start();
                    Intent istgelitsayfa=new Intent(this,belge.class);
                    startActivity(istgelitsayfa);
                    finish();
                }
                else{
                    Toast.makeText(flagquizscreen.this,"TRY AGAIN!",Toast.LENGTH_SHORT).show();
                    Intent gidilecekkactivity=new Intent(this, flaglevel.class);
                    // levelaktar holds 5 here, so the player is sent back to the same level.
                    gidilecekkactivity.putExtra("userlevel2",levelaktar);
                    gidilecekkactivity.putExtra("canquiz2",canquiz);
                    startActivity(gidilecekkactivity);
                    finish();
                }
            }

            // For indexes 1 to 99 this loads the new question into the image and the options.
            if(sorusay!=100){
                flagsimage.setImageResource(Qflagid.get(sorusay));
                abutton.setText(Qaoptionlist.get(sorusay));
                bbutton.setText(Qboptionlist.get(sorusay));
                cbutton.setText(Qcoptionlist.get(sorusay));
                dbutton.setText(Qdoptionlist.get(sorusay));

            }
        }

        // Below level 5 a round ends after 25 questions, when sorusay reaches 25.
        if(sorusay==25&&quizlevel<5){
            handler.removeCallbacks(runnable);  //zaman bitiminde cevap vermeden başka levela gecerse bozulmasın için gerekli.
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

            // The local quizlevel declared below hides the field, so the level-up changes only the
            // value sent as userlevel2, while the field keeps the level that was played.
            sorusay=0;
            int quizlevel=this.quizlevel;
            levelaktar=quizlevel;

            // A round at gecicilevel gives no level-up and no change to canquiz, and returns
            // aynilevel. Example: userlevel 3 played at gecicilevel 2 returns userlevel2 = 3
            // whatever the score.
            if(gecicilevel>0){
                Intent gidilecekkactivity=new Intent(this, flaglevel.class);
                gidilecekkactivity.putExtra("userlevel2",aynilevel);
                gidilecekkactivity.putExtra("canquiz2",canquiz);
                startActivity(gidilecekkactivity);
                finish();
            }
            else{



                // 20 or more correct out of 25 raises the level and canquiz by one each. Example:
                // level 2 with 20 points sends userlevel2 = 3; with 19 it sends 2 and shows the
                // retry notice.
                if(puan>19&&quizlevel!=5){
                    quizlevel=quizlevel+1;
                    canquiz=canquiz+1;
                    MediaPlayer.create(flagquizscreen.this,R.raw.win).start();
                    Toast.makeText(flagquizscreen.this,"CONGRATS! LEVEL UP.",Toast.LENGTH_SHORT).show();
                    MediaPlayer.create(flagquizscreen.this,R.raw.win).start();

                }
                abutton.setVisibility(View.INVISIBLE);
                bbutton.setVisibility(View.INVISIBLE);
                cbutton.setVisibility(View.INVISIBLE);
                dbutton.setVisibility(View.INVISIBLE);
                stoptime.setVisibility(View.INVISIBLE);

                // Covers exactly the scores that failed the test above, so only one of the two
                // notices is shown.
                if(puan<20)
                {
                    Toast.makeText(flagquizscreen.this,"TRY AGAIN!",Toast.LENGTH_SHORT).show(); //level up yapamadı ise
                }

                Intent gidilecekkactivity=new Intent(this, flaglevel.class);
                gidilecekkactivity.putExtra("userlevel2",quizlevel);
                gidilecekkactivity.putExtra("canquiz2",canquiz);
                startActivity(gidilecekkactivity);
                finish();


            }

        }

        // Loads Q entry sorusay for indexes 1 to 24; after a round end above, sorusay is 0, so
        // entry 0 is loaded while the activity finishes.
        if(sorusay!=25&&quizlevel<5){
            flagsimage.setImageResource(Qflagid.get(sorusay));
            abutton.setText(Qaoptionlist.get(sorusay));
            bbutton.setText(Qboptionlist.get(sorusay));
            cbutton.setText(Qcoptionlist.get(sorusay));
            dbutton.setText(Qdoptionlist.get(sorusay));
            if(sorusay==24){
                // The last question, index 24, relabels button14 to FINISH.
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
