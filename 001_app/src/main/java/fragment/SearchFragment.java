/*
 * Keeps the search field's current text in query and hands the trimmed text to onSearch when a
 * search runs. The listeners attached in onCreateView each receive this fragment.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.klm.mb.R;

import java.util.function.Consumer;

import app.ui.EditorActionHandler;
import app.ui.SimpleTextWatcher;

public class SearchFragment extends Fragment {
    /**
     * Starts empty, so a search before any typing does nothing.
     */
    public String query = "";
    /** Runs a search for a query; set by the screen that shows the results. */
    public Consumer<String> onSearch;

    /** Its search field. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_edit, container, false);
        TextView field = root.findViewById(R.id.text);
        field.addTextChangedListener(new SimpleTextWatcher(this, 2));
        field.setOnEditorActionListener(new EditorActionHandler(this, 5));
        return root;
    }

    public void onQueryChange(String query) {
        this.query = query;
    }

    public void search() {
        // Trims first, so "  cat " reaches onSearch as "cat"; blank text, or an unset onSearch,
        // ends the call silently.
        String text = query.trim();
        if (!text.isEmpty() && onSearch != null) onSearch.accept(text);
    }
}
