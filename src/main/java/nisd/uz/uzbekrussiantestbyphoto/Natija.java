/*
 * Shows the results of one block of questions. Questions sends the ochko count of correct answers,
 * the xato count, the next start index, the category id and five parallel lists: question text,
 * image name, correct answer, each question's TarjimaJavob value and question id. All five lists
 * are filled in step, so index i in each refers to the same question. onCreate combines them into
 * Savollar objects for a NatijaAdapter and prints the count of correct answers; davomEtish returns
 * to Questions so the quiz continues.
 */
package nisd.uz.uzbekrussiantestbyphoto;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import nisd.uz.uzbekrussiantestbyphoto.adapter.NatijaAdapter;
import nisd.uz.uzbekrussiantestbyphoto.db.DbHelper;
import nisd.uz.uzbekrussiantestbyphoto.entity.Savollar;

public class Natija extends BaseActionBar {
    private ListView list;
    private List<Savollar> word;

    private TextView txtRight;
    private DbHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.natija);

        dbHelper = new DbHelper(this);
        dbHelper.createDB();
        word = new ArrayList<Savollar>();

        // Load AdBanner Ad
        AdView mAdView = findViewById(R.id.adKorUzTestPhoto3);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Bundle bundle = getIntent().getExtras();
        // getExtras is used without a null check, so this activity must be started with the Bundle
        // that Questions builds.
        int ochko = bundle.getInt("ochko");

        bundle.getInt("xato");
        // The keys match that Bundle: sid carries question ids, lists the correct answers, and
        // selectres the TarjimaJavob values.
        List<Integer> sids = getIntent().getExtras().getIntegerArrayList("sid");

        List<String> question = getIntent().getExtras().getStringArrayList("question");
        List<String> natijarasm = getIntent().getExtras().getStringArrayList("natijarasm");
        List<String> natijalist = getIntent().getExtras().getStringArrayList("lists");
        List<String> selectres = getIntent().getExtras().getStringArrayList("selectres");
        list = findViewById(R.id.list);
        txtRight = findViewById(R.id.txtRight);


        txtRight.setText("To`g`ri javoblar soni: " + String.valueOf(ochko));

        Savollar words = null;


        // The loop bound comes from natijalist, and the other lists must be at least as long; this
        // holds because Questions appends to all five together. Example: a five-question block
        // gives five entries and five rows.
        for (int i = 0; i < natijalist.size(); i++) {
            words = new Savollar();
            String qs = question.get(i);
            String image = natijarasm.get(i);
            String ans = natijalist.get(i);
            String selres = selectres.get(i);
            int sid = sids.get(i);

            words.setSAVOL(qs);
            words.setJAVOB(ans);
            words.setRNOMI(image);
            words.setTarjimaJavob(selres);
            words.setID(sid);


            word.add(words);
        }

        NatijaAdapter natijaAdapter = new NatijaAdapter(getApplicationContext(), word);
        list.setAdapter(natijaAdapter);
        Parcelable state = list.onSaveInstanceState();
        list.onRestoreInstanceState(state);

    }

    /**
     * Its (View) signature fits a layout onClick handler. Sends yangi_savol_id and listid back,
     * using -1 when either is missing. Questions treats an index outside 0 to count-1 as 0, so
     * after the final block, where yangi_savol_id equals the question count, the quiz restarts
     * from the first question.
     */
    public void davomEtish(View v) {
        Intent i = getIntent();
        if (i != null) {
            Intent intent1 = new Intent(this, Questions.class);
            intent1.putExtra("yangi_savol_id", i.getIntExtra("yangi_savol_id", -1));
            intent1.putExtra("listid", i.getIntExtra("listid", -1));
            startActivity(intent1);
            // Removes the results screen, so back from the next block does not return here.
            finish();
        }
    }
}
