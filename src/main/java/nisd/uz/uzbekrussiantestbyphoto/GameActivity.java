/*
 * Lists the question categories and launches a quiz for the one tapped. onCreate first runs the
 * base network check, then sets the layout and action bar, prepares the database through
 * DbHelper.createDB, and loads the categories into a ListCategoryAdapter. A tap sends the
 * category's id, title and image, plus the shared counter, to Questions. Back, from the key or the
 * home button, opens MainActivity instead of simply closing.
 */
package nisd.uz.uzbekrussiantestbyphoto;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;
import java.util.List;

import nisd.uz.uzbekrussiantestbyphoto.adapter.ListCategoryAdapter;
import nisd.uz.uzbekrussiantestbyphoto.db.DbHelper;
import nisd.uz.uzbekrussiantestbyphoto.entity.Category;

public class GameActivity extends BaseActionBar {
    private DbHelper dbHelper;
    private ListView listView;
    /**
     * Each map holds its entry under the key "category"; the same list backs the adapter, so a
     * click position indexes into it directly.
     */
    private List<HashMap<String, Category>> categ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; with no network, the dialog's button finishes this activity.
        showAlertDialog();
        setContentView(R.layout.game_activity);
        initActionBar();

        dbHelper = new DbHelper(this);
        dbHelper.createDB();
         categ = dbHelper.allCategories(this);

        listView = findViewById(R.id.listView);
        listView.setAdapter(new ListCategoryAdapter(getApplicationContext(), categ));

        // save index and top position
        Parcelable state = listView.onSaveInstanceState();
        // restore
        listView.onRestoreInstanceState(state);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView <?> parent, View view, int position, long id) {

                // Starting from 0, counter is 1 after every click: 0 becomes 1, and 1 is reset to
                // 0 and raised to 1 again. Questions shows its interstitial on back only when this
                // extra is 1.
                if (counter == 1){
                    counter = 0;

                }
                    counter++;


                Intent intent = new Intent(getApplicationContext(), Questions.class);
                // Questions.onCreate reads listid to load the category's questions; counter is
                // read in its onBackPressed.
                intent.putExtra("listid", categ.get(position).get("category").getId());
                intent.putExtra("category_name", categ.get(position).get("category").getTitle());
                intent.putExtra("category_icons", categ.get(position).get("category").getImage());
                intent.putExtra("counter", counter);



                startActivity(intent);


            }
        });

// Load AdBanner Ad
        AdView mAdView = findViewById(R.id.adKorUzTestPhoto);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {

        // Replaces the base slide-back: starts MainActivity, then finishes so this list does not
        // stay underneath it.
        Intent intent1 = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent1);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item reaches the onBackPressed above, so it also leads to MainActivity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        Log.d("MENU", "Cliced MenuItem is " + item.getTitle() + " " + item.getItemId());

        return super.onOptionsItemSelected(item);
    }
}
