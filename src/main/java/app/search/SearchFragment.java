/*
 * Runs a paged search and shows the mixed results in a SearchAdapter. onCreate takes the query and
 * type from the arguments, onCreateView builds the list and loads page 0, and SearchScrollListener
 * raises page and calls fetchPage near the end of the list. SearchRepository replies through
 * onSuccess or onError. loading blocks a second request in the meantime, and endReached stops
 * paging. Unlike the other two search fragments, this one rolls page back on a failure and ignores
 * the failure when the fragment is not visible.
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

public class SearchFragment extends Fragment implements SearchRepository.SearchListener {

    public View rootView;
    public RecyclerView recyclerView;
    public SearchAdapter adapter;
    public CircularProgressBar progressBar;
    public boolean loading = false;
    public boolean endReached = false;

    public int page;
    public int type;
    public String query;
    public SearchRepository loader;

    /**
     * getActivity() must be non-null here. course_id is read from SharedPreferences for each page,
     * with 0 when absent.
     */
    public final void fetchPage() {
        loading = true;
        progressBar.setVisibility(View.VISIBLE);
        int courseId = getActivity().getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE)
                .getInt("course_id", 0);
        ActivityHelper.log("onCourseSelect: course_id: ", courseId, "TAG");

        this.loader.search(this,query,page,type,courseId);
    }

    @Override
    public void onError(String error) {
        // loading is reset first, and the failed page is asked for again on the next scroll. When
        // the fragment is not visible it then returns and stays on the search screen.
        loading = false;
        // For example, if page 3 fails, page drops to 2 and the next trigger raises it to 3 again.
        page -= 1;
        progressBar.setVisibility(View.GONE);
        // isVisible() is false when the fragment is hidden, detached or not yet shown.
        if(!this.isVisible()) {
            return;
        }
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
            // 20 results keep paging open and 11 close it. After a full last page, the following
            // null reply closes it.
            if (result.size() < 20) endReached = true;
            this.adapter.results.addAll(result);
            this.adapter.notifyDataSetChanged();
        } else {
            // A null first page opens PageNotFound without finishing this activity.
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
        progressBar = rootView.findViewById(R.id.circularProgressBar);
        recyclerView = rootView.findViewById(R.id.allRV);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new SearchAdapter(new ArrayList<>(), getActivity());
        recyclerView.setAdapter(adapter);


        // page starts at 0 and the adapter starts empty each time the view is created.
        page = 0;
        loader = new SearchRepository();

        recyclerView.addOnScrollListener(new SearchScrollListener(this, layoutManager));

        // Runs after progressBar and the adapter exist, since fetchPage and the callbacks need
        // them.
        fetchPage();


        return rootView;
    }
}
