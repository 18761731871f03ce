/*
 * Runs a multiple-choice quiz over one category's questions, in blocks of SIKLDAGI_SAVOLLAR_SONI.
 * onCreate loads the questions for the listid extra, picks the start index from yangi_savol_id,
 * records the first question into five parallel result lists and shows it through setSavollarView.
 * Each Next click scores the checked option. It then either records and shows the following
 * question, or, at the end of the block, sends the counts, the resume index and the lists to
 * Natija and finishes. setSavollarView increments sid after displaying a question, so between
 * clicks sid points one past the question on screen.
 */
package nisd.uz.uzbekrussiantestbyphoto;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import nisd.uz.uzbekrussiantestbyphoto.db.DbHelper;
import nisd.uz.uzbekrussiantestbyphoto.entity.Savollar;

public class Questions extends BaseActionBar {

    Context context;
    private DbHelper dbHelper;

    /**
     * All questions of the category, in the order DbHelper.getAllSavollar returns them; sid
     * indexes into this list.
     */
    List<Savollar> savollarList;
    /**
     * Parallel result lists with one entry per question shown, in display order: natijalar holds
     * question ids and tanlaganjavob holds each question's TarjimaJavob value. Natija reads them
     * by index, so they must grow together.
     */
    List<String> natijaSavol;
    List<String> natijarasm;
    List<String> natijalist;
    List<Integer> natijalar;

    List<String> tanlaganjavob;

    TextView savollarSoni;
    RadioButton r1, r2, r3, r4;
    /**
     * The checked RadioButton, looked up again on each click; it is null when nothing is checked.
     */
    RadioButton togri;

    Button butNext;
    String str;

    ImageView imageDetail;

    /**
     * The initial value is replaced in onCreate; after that, sid is the index of the next question
     * to show.
     */
    int sid = 1;
    int rasm;
    RadioGroup grp;
    /**
     * Correct and wrong answer counts for the current block only; every block runs in a new
     * Questions instance, which starts them at zero.
     */
    int ochko = 0;
    int xato = 0;
    int listId = -1;
    int barchaSavollarSoni = 0;
    /**
     * The question on screen; the click handler checks the chosen answer against it before moving
     * on.
     */
    Savollar savollar;

    /**
     * 5 ta savoldan iborat sikl yuzaga keladi
     */
    public static final int SIKLDAGI_SAVOLLAR_SONI = 5;

    /**
     * Sikldagi oxirgi savol chegarasi
     */
    private int oxirgiSavol;

    /**
     * Intent key Natija uses to send back the index where the next block starts.
     */
    public static final String YANGI_SAVOL_ID = "yangi_savol_id";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.questions);
        dbHelper = new DbHelper(this);
        initActionBar();
        // Load AdBanner Ad
        AdView mAdView = findViewById(R.id.adKorUzTestPhoto2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        natijaSavol = new ArrayList<>();
        natijarasm = new ArrayList<>();
        natijalist = new ArrayList<>();
        natijalar = new ArrayList<>();

        tanlaganjavob = new ArrayList<>();

        // getExtras must be non-null here; GameActivity and Natija both supply listid.
        listId = getIntent().getExtras().getInt("listid");



        // The category needs at least one question, because get(sid) below reads index 0 at
        // minimum.
        savollarList = dbHelper.getAllSavollar(listId);
        barchaSavollarSoni = savollarList.size();
        Intent data = getIntent();
        if (data != null) {
            int id = data.getIntExtra(YANGI_SAVOL_ID, -1);
            // Only a valid index is accepted. A missing extra (-1), or a value at or past the
            // count as sent after the last block, restarts at 0.
            if (id > -1 && id < barchaSavollarSoni) {
                sid = id;
            } else {
                sid = 0;
            }
        }
        savollar = savollarList.get(sid);

        // Exclusive end of the block. Example: 12 questions and sid 10 give 15, which is clamped
        // to 12, so the last block has two questions.
        oxirgiSavol = sid + SIKLDAGI_SAVOLLAR_SONI;

        if (oxirgiSavol > barchaSavollarSoni) oxirgiSavol = barchaSavollarSoni;


        savollarSoni = findViewById(R.id.savollarSoni);

        imageDetail = findViewById(R.id.imageView);

        r1 = findViewById(R.id.radio0);
        r2 = findViewById(R.id.radio1);
        r3 = findViewById(R.id.radio2);
        r4 = findViewById(R.id.radio3);

        // The first question is recorded here, before any click; each later one is recorded when
        // it is shown, so the lists match the displayed questions one to one.
        natijarasm.add(savollar.getRNOMI());
        natijaSavol.add(savollar.getSAVOL());
        natijalist.add(savollar.getJAVOB());

        natijalar.add(savollar.getID());


        tanlaganjavob.add(savollar.getTarjimaJavob());

        butNext = findViewById(R.id.button1);
        butNext.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                grp = findViewById(R.id.radioGroup1);
                // getCheckedRadioButtonId returns -1 when nothing is selected, and findViewById
                // returns null for that id.
                togri = findViewById(grp.getCheckedRadioButtonId());

                if (togri == null) {
                    Toast.makeText(getApplicationContext(), R.string.javob_tanlang, Toast.LENGTH_SHORT).show();
                } else {
                    // Compares the stored correct answer with the checked option's label. A click
                    // with nothing selected only shows the toast, changes no count and does not
                    // advance.
                    if (savollar.getJAVOB().equals(togri.getText())) {
                        ochko++;
                    } else {
                        xato++;
                    }
                    // sid already points past the displayed question. Example: the block starts at
                    // 0 and the fifth question (index 4) leaves sid at 5, which equals
                    // oxirgiSavol, so results open.
                    if (sid < oxirgiSavol) {
                        // Clearing the check first stops the previous choice from carrying over to
                        // the next question.
                        grp.clearCheck();

                        savollar = savollarList.get(sid);
                        tanlaganjavob.add(savollar.getTarjimaJavob());

                        natijaSavol.add(savollar.getSAVOL());
                        natijalist.add(savollar.getJAVOB());
                        natijalar.add(savollar.getID());

                        natijarasm.add(savollar.getRNOMI());
                        // Displays the new savollar and then advances sid.
                        setSavollarView();
                    } else {

                        Intent first = new Intent(Questions.this, Natija.class);
                        Bundle b = new Bundle();
                        b.putInt("ochko", ochko);

                        b.putInt("xato", xato);

                        // At this point sid equals oxirgiSavol, the first index of the next block;
                        // Natija sends it back as yangi_savol_id.
                        b.putInt("yangi_savol_id", sid);
                        b.putInt("listid", listId);

                        // These casts hold because all five lists are created as ArrayList in
                        // onCreate.
                        b.putStringArrayList("selectres",
                                (ArrayList<String>) tanlaganjavob);
                        b.putStringArrayList("natijarasm",
                                (ArrayList<String>) natijarasm);
                        b.putStringArrayList("question",
                                (ArrayList<String>) natijaSavol);
                        b.putStringArrayList("lists",
                                (ArrayList<String>) natijalist);
                        b.putIntegerArrayList("sid",
                                (ArrayList<Integer>) natijalar);

                        first.putExtras(b);
                        startActivity(first);

                        // Finishing means continuing from Natija starts a fresh Questions with the
                        // counts at zero.
                        finish();
                    }
                }

            }
        });


        setSavollarView();


    }

    /**
     * Renders savollar and advances sid; both onCreate and the click handler rely on this
     * increment. The picture is loaded from assets as RNOMI plus .png only when the question text
     * is null; otherwise the image view is cleared and hidden.
     */
    public void setSavollarView() {

        AssetManager assetManager = getAssets();

        InputStream open = null;
        Drawable draw = null;
        str = savollar.getSAVOL();
        ((TextView) findViewById(R.id.savol)).setText(str);

        try {
            if (str == null) {
                open = assetManager.open(
                        savollar.getRNOMI() + ".png");
                draw = Drawable.createFromStream(open, null);
                open.close();
                imageDetail.setImageDrawable(draw);
                imageDetail.setVisibility(View.VISIBLE);
            } else {
                imageDetail.setImageDrawable(null);
                imageDetail.setVisibility(View.GONE);
            }

        } catch (IOException e) {
            // On IOException the method returns early, so the options keep their previous text and
            // sid is not incremented.
            return;
        }


        r1.setText(savollar.getJabA());
        r2.setText(savollar.getJabB());
        r3.setText(savollar.getJabC());
        r4.setText(savollar.getJabD());


        // Turns the 0-based index into the 1-based number shown: showing index 0 displays 1.
        sid++;
        savollarSoni.setText(sid +  " - chi savol");


    }
    @Override
    public void onBackPressed() {

       // The counter extra comes from the launching intent. Natija's intent carries none, so
       // getInt returns 0 and no ad is shown on that path.
       Bundle bundle = getIntent().getExtras();


        if (bundle.getInt("counter") == 1) {
            // The interstitial was requested in BaseActionBar.onCreate for this activity and may
            // not have finished loading.
            if (interstitial.isLoaded()) {
                interstitial.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }

        }

        // Starts nothing new, so finishing returns to whatever activity lies below in the back
        // stack.
        overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_right);
        finish();

    }


}
