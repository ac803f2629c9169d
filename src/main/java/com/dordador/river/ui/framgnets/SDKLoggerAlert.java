/*
 * Shows log strings in a bottom sheet whose list is fixed at 400dp tall and cannot be swiped away.
 * Callers pass each new line to addLog, which puts it at the front of itemsArray. The inner
 * adapter reads that same list directly for its count and cell text, so the list and adapter must
 * change in step. With reverse layout, the newest entry sits at the bottom.
 */
package com.dordador.river.ui.framgnets;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.dordador.river.ui.actionbar.BottomSheet;
import com.dordador.river.ui.cells.SDKLogCell;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;

import java.util.ArrayList;

public class SDKLoggerAlert extends BottomSheet {

    private RecyclerListView listView;
    private ListAdapter adapter;
    private Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Newest first: index 0 always holds the most recent addLog string.
     */
    private ArrayList<String> itemsArray = new ArrayList<>();

    public SDKLoggerAlert(Context context) {
        super(context, false, 1);

        updateColors();
        listView = new RecyclerListView(context) {
            private Path pt = new Path();
            private RectF rect = new RectF();

            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                int totalHeight = MeasureSpec.getSize(heightSpec);
                // The incoming height spec is ignored; the list always measures exactly 400dp
                // tall, whatever the parent offers.
                super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(400), MeasureSpec.EXACTLY));
            }
        };
        listView.setAdapter(adapter = new ListAdapter(getContext()));
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        // Reverse layout draws position 0 at the bottom, so after addLog("a") then addLog("b") the
        // array is ["b","a"] and "b" shows at the bottom.
        llm.setReverseLayout(true);
        listView.setLayoutManager(llm);
        listView.setPadding(0, DisplayUtility.dp(24), 0, DisplayUtility.dp(24));

        setCustomView(listView);
    }

    @Override
    protected boolean canDismissWithSwipe() {
        return false;
    }

    public void addLog(String log) {
        itemsArray.add(0, log);
        // The notify must follow the insert so the adapter's count matches the array size.
        adapter.notifyItemInserted(0);
        // Position 0 is the bottom row, so this keeps the newest line in view.
        listView.scrollToPosition(0);
    }

    public void updateColors() {
        backgroundPaint.setColor(NewTheme.colors().white());
    }

    private class ListAdapter extends RecyclerListView.SelectionAdapter {

        private Context mContext;

        public ListAdapter(Context context) {
            mContext = context;
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            // Every row reports itself disabled to the list.
            return false;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view;
            switch (viewType) {
                case 0:
                    view = new SDKLogCell(mContext);
                    break;
                default:
                    // getItemViewType only returns 0, so this branch is reached only by another
                    // view type.
                    throw new IllegalStateException("Unexpected value: " + viewType);
            }
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                case 0: {
                    SDKLogCell cell = (SDKLogCell) holder.itemView;
                    // The adapter position indexes the array directly, so position 0 shows the
                    // newest log.
                    cell.setText(itemsArray.get(position));
                    break;
                }
            }
        }

        @Override
        public int getItemViewType(int i) {
            return 0;
        }

        @Override
        public int getItemCount() {
            return itemsArray.size();
        }
    }
}
