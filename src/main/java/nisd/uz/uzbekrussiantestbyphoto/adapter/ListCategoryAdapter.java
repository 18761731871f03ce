/*
 * Binds category rows for a ListView. Each item is a map whose "category" entry, built by
 * DbHelper.allCategories, gives the title and the icon's asset name. The static qator helper
 * inflates or reuses the qator row, and NatijaAdapter shares it, passing a null picture for text
 * questions.
 */
package nisd.uz.uzbekrussiantestbyphoto.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import nisd.uz.uzbekrussiantestbyphoto.R;
import nisd.uz.uzbekrussiantestbyphoto.entity.Category;

/**
 * A row per category: its icon and its title.
 */
public class ListCategoryAdapter extends ArrayAdapter<HashMap<String, Category>> {

    public ListCategoryAdapter(Context context, List<HashMap<String, Category>> categories) {
        super(context, 0, categories);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A map without the "category" key gives null here, and the next line then throws;
        // DbHelper.allCategories puts that key in every map.
        Category category = getItem(position).get("category");
        return qator(getContext(), convertView, parent, category.getTitle(), category.getImage());
    }

    /**
     * Fills a row with the text and, when rasm is not null, the picture assets/rasm.png, loaded as
     * Questions loads its pictures.
     */
    static View qator(Context context, View convertView, ViewGroup parent, String matn, String rasm) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.qator, parent, false);
        ((TextView) view.findViewById(R.id.matn)).setText(matn);
        ImageView imageView = view.findViewById(R.id.rasm);
        // Cleared first, so a reused row never keeps the previous row's picture when this row has
        // none or its asset fails to load.
        imageView.setImageDrawable(null);
        imageView.setVisibility(rasm == null ? View.GONE : View.VISIBLE);
        if (rasm != null) {
            try (InputStream open = context.getAssets().open(rasm + ".png")) {
                imageView.setImageDrawable(Drawable.createFromStream(open, null));
            } catch (IOException e) {
                // When the asset is missing or unreadable, the row keeps its text and a visible
                // but empty image view.
                e.printStackTrace();
            }
        }
        return view;
    }
}
