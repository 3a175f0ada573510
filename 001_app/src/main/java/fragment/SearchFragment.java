package fragment;

import androidx.fragment.app.Fragment;

import java.util.function.Consumer;

public class SearchFragment extends Fragment {
    public String query = "";
    /** Runs a search for a query; set by the screen that shows the results. */
    public Consumer<String> onSearch;

    public void onQueryChange(String query) {
        this.query = query;
    }

    public void search() {
        String text = query.trim();
        if (!text.isEmpty() && onSearch != null) onSearch.accept(text);
    }
}
