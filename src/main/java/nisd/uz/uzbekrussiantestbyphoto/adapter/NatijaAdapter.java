package nisd.uz.uzbekrussiantestbyphoto.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import nisd.uz.uzbekrussiantestbyphoto.entity.Savollar;

/**
 * A row per question shown: its text, or its picture when the text is null, then the right answer
 * and its translation.
 */
public class NatijaAdapter extends ArrayAdapter<Savollar> {

    public NatijaAdapter(Context context, List<Savollar> savollar) {
        super(context, 0, savollar);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Savollar savol = getItem(position);
        String javob = savol.getJAVOB() + " - " + savol.getTarjimaJavob();
        if (savol.getSAVOL() == null) {
            return ListCategoryAdapter.qator(getContext(), convertView, parent, javob, savol.getRNOMI());
        }
        return ListCategoryAdapter.qator(getContext(), convertView, parent, savol.getSAVOL() + ": " + javob, null);
    }
}
