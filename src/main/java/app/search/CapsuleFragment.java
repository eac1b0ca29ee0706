/*
 * Runs a paged search and shows the results in a CapsuleAdapter. onCreate reads the query and type
 * from the arguments, onCreateView builds the list and fetches page 0, and CapsuleScrollListener
 * raises page and calls fetchPage when the user reaches the end. SearchRepository answers through
 * onSuccess or onError. The loading flag stops a second request while one is pending, and
 * endReached stops paging for good. A page with fewer than 20 results, or a null page after rows
 * are already shown, ends the list.
 */
package app.search;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityHelper;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.Search_Response;
import com.alsavia.dayavision.Model.Search_Result;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

public class CapsuleFragment extends Fragment implements SearchRepository.SearchListener {

    public View rootView;
    public RecyclerView recyclerView;
    public CapsuleAdapter adapter;
    public CircularProgressBar progressBar;
    public boolean endReached = false;
    public boolean loading = false;
    public int type, page;
    public String query;
    public SearchRepository loader;

    /**
     * Must run while the fragment is attached, since it reads SharedPreferences through
     * getActivity(). The course id is read again on every page and defaults to 0 when none is
     * stored.
     */
    public final void fetchPage() {
        // Set before the request so the scroll listener ignores further triggers until a callback
        // clears it.
        loading = true;
        progressBar.setVisibility(View.VISIBLE);
        int courseId = getActivity().getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE)
                .getInt("course_id", 0);
        ActivityHelper.log("onCourseSelect: course_id: ", courseId, "TAG");

        this.loader.search(this, query, page, type, courseId);
    }

    /**
     * Unlike SearchFragment, this does not check visibility. Unless the fragment has left its
     * activity, the activity is finished first, then ConnectionFail is started from it.
     */
    @Override
    public void onError(String error) {
        loading = false;
        progressBar.setVisibility(View.GONE);
        if (getActivity() != null) {
            getActivity().finish();
            getActivity().startActivity(new Intent(getActivity(), ConnectionFail.class));
        }
    }

    @Override
    public void onSuccess(List<Search_Result> result, Search_Response response) {
        loading = false;
        progressBar.setVisibility(View.GONE);
        if (result != null) {
            // For example, a page of 13 results ends the list, while a full page of 20 leaves it
            // open. If no more results exist, the next call returns null and the branch below sets
            // endReached.
            if (result.size() < 20) endReached = true;
            this.adapter.results.addAll(result);
            this.adapter.notifyDataSetChanged();
        } else {
            // A null first page opens PageNotFound on top of this activity, which, unlike in
            // onError, is left running.
            if (this.adapter.results.size() == 0) {
                if (getActivity() != null) {
                    getActivity().startActivity(new Intent(getActivity(), PageNotFound.class));
                }
            } else {
                endReached = true;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, query stays null and type stays 0.
        if (getArguments() != null) {
            Bundle args = getArguments();
            query = args.getString("query");
            type = args.getInt("type", 0);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.all_fragment, container, false);
        recyclerView = rootView.findViewById(R.id.allRV);
        progressBar = rootView.findViewById(R.id.circularProgressBar);
        adapter = new CapsuleAdapter(new ArrayList<>(), getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Reset here, so a recreated view starts again from the first page with a new, empty
        // adapter.
        page = 0;
        this.loader = new SearchRepository();

        recyclerView.addOnScrollListener(new CapsuleScrollListener(this, layoutManager));

        // Runs after progressBar and the adapter exist, since fetchPage and the callbacks use
        // both.
        fetchPage();

        return rootView;
    }
}
