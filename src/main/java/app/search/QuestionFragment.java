/*
 * Runs a paged search and shows each page in a QuestionAdapter. onCreate takes the query and type
 * from the arguments, and onCreateView wires the list, a SearchRepository and a
 * QuestionScrollListener, then requests page 0. The repository replies through onSuccess or
 * onError, which clear loading. The scroll listener reads loading and endReached to decide whether
 * to raise page and call fetchPage again. A result of fewer than 20 rows, or null once rows exist,
 * marks the last page, and a null first page opens PageNotFound.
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

public class QuestionFragment extends Fragment implements SearchRepository.SearchListener {
    public View rootView;
    public RecyclerView recyclerView;
    public QuestionAdapter adapter;
    public CircularProgressBar progressBar;
    public SearchRepository loader;
    public int page, type;
    public String query;
    public boolean loading = false;
    public boolean endReached = false;

    /**
     * Needs an attached activity for SharedPreferences. course_id is read again for every page,
     * with 0 when unset.
     */
    public final void fetchPage() {
        // Set before the request goes out, so scroll events are ignored while it is pending.
        loading = true;
        progressBar.setVisibility(View.VISIBLE);
        int courseId = getActivity().getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE)
                .getInt("course_id", 0);
        ActivityHelper.log("onCourseSelect: course_id: ", courseId, "TAG");
        this.loader.search(this, query, page, type, courseId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, query remains null and type remains 0.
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
        adapter = new QuestionAdapter(new ArrayList<>(), getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Starts from page 0 with an empty adapter each time the view is built.
        page = 0;
        this.loader = new SearchRepository();
        recyclerView.addOnScrollListener(new QuestionScrollListener(this, layoutManager));

        // progressBar and the adapter are set above because fetchPage and the callbacks use them.
        fetchPage();

        return rootView;
    }



    @Override
    public void onSuccess(List<Search_Result> result, Search_Response response) {
        loading = false;
        progressBar.setVisibility(View.GONE);
        if (result != null) {
            // A page of 20 leaves paging open and a page of 7 closes it. After a full last page,
            // the following null reply closes it in the else branch.
            if (result.size() < 20) endReached = true;
            // Each page is added after the rows shown so far.
            this.adapter.results.addAll(result);
            this.adapter.notifyDataSetChanged();
        } else {
            // A null reply opens PageNotFound only when nothing has been shown yet, and this
            // activity is not finished.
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
    public void onError(String error) {
        // No visibility check here. Unless the fragment has left its activity, the activity is
        // finished, then ConnectionFail is started.
        loading = false;
        progressBar.setVisibility(View.GONE);
        if (getActivity() != null) {
            getActivity().finish();
            getActivity().startActivity(new Intent(getActivity(), ConnectionFail.class));
        }
    }
}
