/*
 * Shows a line chart of recorded maxes for bench, press, squat and deadlift. When the view is
 * created, the chart and four toggle buttons are set up first. Then each lift's maxes are loaded
 * from MaxDatabase through a blocking background query, turned into chart entries, styled, and
 * added to the chart if the list is non-empty. The four data set fields are shared with the toggle
 * listeners, which show or hide a lift's line and redraw the chart. While maxes load, the earliest
 * and latest dates seen across all lifts are kept in firstDate and finalDate.
 */
package garberio.Juggernaut;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import garberio.Juggernaut.model.DateAxisValueFormatter;
import garberio.Juggernaut.model.SessionEnum;
import garberio.Juggernaut.persistence.Max;
import garberio.Juggernaut.persistence.MaxDatabase;

public class ProgressFragment extends Fragment {

    private LineChart mChart;
    /**
     * Each lift has one data set, created in onCreateView and read by its toggle listener. A field
     * is assigned even when its lift has no maxes, but only non-empty sets are added to the chart.
     */
    private LineDataSet benchDataSet;
    private LineDataSet pressDataSet;
    private LineDataSet squatDataSet;
    private LineDataSet deadliftDataSet;
    /**
     * These hold the earliest and latest max dates across every lift loaded so far. Both stay null
     * until a lift with at least one max is loaded, and that first load sets them together.
     */
    private Date finalDate = null;
    private Date firstDate = null;

    /**
     * Converts one lift's maxes into chart entries and widens the shared date range. The x value
     * is the max's date as epoch milliseconds converted to float, and y is the max's value. The
     * first and last list elements are taken as earliest and latest: if bench spans days 10 to 30
     * and press spans days 5 to 20, then after both calls firstDate is day 5 and finalDate is day
     * 30.
     */
    private ArrayList<Entry> getMaxes(SessionEnum type) {
        ArrayList<Entry> returnValue = new ArrayList<>();
        List<Max> maxes = getMaxesFromDb(type);
        for(Max max : maxes) {
            returnValue.add(new Entry(max.getDate().getTime(), (float)max.getValue()));
        }
        // An empty list leaves both bounds unchanged.
        if(maxes.size() > 0) {
            if (finalDate == null) {
                finalDate = maxes.get(maxes.size() - 1).getDate();
                firstDate = maxes.get(0).getDate();
            }
            else {
                if (maxes.get(maxes.size() - 1).getDate().compareTo(finalDate) > 0) {
                    finalDate = maxes.get(maxes.size() - 1).getDate();
                }
                if (maxes.get(0).getDate().compareTo(firstDate) < 0) {
                    firstDate = maxes.get(0).getDate();
                }
            }
        }
        return returnValue;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_progress, container, false);
        // The toggle listeners are attached here, before the data set fields below are assigned.
        // This works because a listener only reads its field when the button changes later.
        setupChart(view);
        setupToggleButtons(view);

        // Each call runs a blocking query and also updates firstDate and finalDate, so once all
        // four return the range covers every lift.
        ArrayList<Entry> bench = getMaxes(SessionEnum.BENCH);
        ArrayList<Entry> press = getMaxes(SessionEnum.PRESS);
        ArrayList<Entry> squat = getMaxes(SessionEnum.SQUAT);
        ArrayList<Entry> deadlift = getMaxes(SessionEnum.DEADLIFT);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        // create a dataset and give it a label
        benchDataSet = new LineDataSet(bench
                , "Bench");


        // Only a lift that has maxes is styled and added to dataSets. Bench also gets a 1-wide
        // line, filled circles of radius 3, and a dashed legend form line that draws 10 units and
        // skips 5.
        if (bench.size() > 0) {
            benchDataSet.setDrawIcons(false);
            benchDataSet.setColor(Color.DKGRAY);
            benchDataSet.setCircleColor(Color.DKGRAY);
            benchDataSet.setLineWidth(1f);
            benchDataSet.setCircleRadius(3f);
            benchDataSet.setDrawCircleHole(false);
            benchDataSet.setValueTextSize(9f);
            benchDataSet.setFormLineWidth(1f);
            benchDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            benchDataSet.setFormSize(15.f);
            dataSets.add(benchDataSet);
        }

        pressDataSet = new LineDataSet(press
                , "Press");

        if(press.size() > 0) {
            pressDataSet.setColor(Color.GREEN);
            pressDataSet.setCircleColor(Color.GREEN);
            pressDataSet.setValueTextSize(9f);
            pressDataSet.setFormSize(15.f);
            dataSets.add(pressDataSet);
        }

        squatDataSet = new LineDataSet(squat
                , "Squat");

        if(squat.size() > 0) {
            squatDataSet.setColor(Color.BLUE);
            squatDataSet.setCircleColor(Color.BLUE);
            squatDataSet.setValueTextSize(9f);
            squatDataSet.setFormSize(15.f);
            dataSets.add(squatDataSet);
        }

        deadliftDataSet = new LineDataSet(deadlift
                , "Deadlift");

        if(deadlift.size() > 0) {
            deadliftDataSet.setColor(Color.RED);
            deadliftDataSet.setCircleColor(Color.RED);
            deadliftDataSet.setValueTextSize(9f);
            deadliftDataSet.setFormSize(15.f);
            dataSets.add(deadliftDataSet);
        }


        // create a data object with the data sets
        LineData data = new LineData(dataSets);

        // set data
        mChart.setData(data);

        Description description = mChart.getDescription();
        description.setEnabled(false);
        return view;
    }

    /**
     * Runs the DAO query for the given lift, passed by its enum name, on a new single-thread
     * executor, and waits on future.get(), so the caller blocks until the rows arrive. If the
     * query throws or the wait is interrupted, the stack trace is printed and null is returned.
     */
    private List<Max> getMaxesFromDb(SessionEnum sessionType) {
        Callable<List<Max>> callable = new Callable<List<Max>>() {
            @Override
            public List<Max> call() throws Exception {
                return MaxDatabase.getDatabase(getContext()).maxDao().getMaxes(sessionType.name());
            }
        };
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Future<List<Max>> future = executorService.submit(callable);
        executorService.shutdown();

        try {
           return future.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * This method sets up the chart for the progress graph
     */
    private void setupChart(View view) {
        // Touch and pinch zoom are enabled. Grid lines on the x axis are dashed 10 on and 10 off,
        // and x labels come from DateAxisValueFormatter.
        mChart = view.findViewById(R.id.chart);

        mChart.setTouchEnabled(true);
        mChart.setPinchZoom(true);

        XAxis xAxis = mChart.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setDrawLimitLinesBehindData(true);
        xAxis.setValueFormatter(new DateAxisValueFormatter());

        YAxis yAxis = mChart.getAxisLeft();
        yAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines


        // The y axis starts at zero rather than at the lowest max. Only the left axis is shown
        // because the right one is disabled below.
        yAxis.setAxisMinimum(0f);

        yAxis.enableGridDashedLine(10f, 10f, 0f);
        yAxis.setDrawZeroLine(false);

        // limit lines are drawn on top of data (not behind it)
        yAxis.setDrawLimitLinesBehindData(false);

        mChart.getAxisRight().setEnabled(false);

    }

    /**
     * Each toggle starts checked, matching the chart, where every added data set is visible.
     */
    private void setupToggleButtons(View view) {
        ToggleButton benchToggle = view.findViewById(R.id.benchGraphToggle);
        // setChecked runs before the listener is attached, so it fires no callback while the data
        // set fields are still null.
        benchToggle.setChecked(true);
        benchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    benchDataSet.setVisible(true);
                } else {
                    benchDataSet.setVisible(false);
                }
                // Changing visibility alone does not redraw the chart. notifyDataSetChanged
                // recalculates the chart from its data, and invalidate schedules the redraw.
                mChart.notifyDataSetChanged();
                mChart.invalidate();
            }
        });

        ToggleButton pressToggle = view.findViewById(R.id.pressGraphToggle);
        pressToggle.setChecked(true);
        pressToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    pressDataSet.setVisible(true);
                } else {
                    pressDataSet.setVisible(false);
                }
                // Recalculates and redraws in the same way as the bench toggle.
                mChart.notifyDataSetChanged();
                mChart.invalidate();
            }
        });

        ToggleButton squatToggle = view.findViewById(R.id.squatGraphToggle);
        squatToggle.setChecked(true);
        squatToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    squatDataSet.setVisible(true);
                } else {
                    squatDataSet.setVisible(false);
                }
                // Recalculates and redraws in the same way as the bench toggle.
                mChart.notifyDataSetChanged();
                mChart.invalidate();
            }
        });

        ToggleButton deadliftToggle = view.findViewById(R.id.deadliftGraphToggle);
        deadliftToggle.setChecked(true);
        deadliftToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    // A deadlift set with no maxes was never added to the chart, so toggling it
                    // only changes the unattached object.
                    deadliftDataSet.setVisible(true);
                } else {
                    deadliftDataSet.setVisible(false);
                }
                mChart.notifyDataSetChanged();
                mChart.invalidate();
            }
        });
    }


}
