package com.dalritec.jkb.main.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.LocationResults;

import java.util.List;

/**
 * Lets the user pick an area level by level, from province (level "1") through city ("2") to
 * county ("3"). Every tap is reported to the listener with its area id and level.
 */
public class AddressSelectorBottomSheet extends BottomSheetDialogFragment {
    View view;
    List<LocationResults.DataDTO> temp_data1; // 地址数据源(省)
    List<LocationResults.DataDTO> temp_data2; // 地址数据源(市)
    List<LocationResults.DataDTO> temp_data3; // 地址数据源(县)
    List<LocationResults.DataDTO> lo_data;    // 地址数据源(展示)

    private AddressAdapter adapter;
    private final int uiMode;
    private TextView ttv_1, ttv_2, ttv_3;

    /**
     * The given list is both the level-1 cache and the list shown first.
     */
    public AddressSelectorBottomSheet(int uiMode, List<LocationResults.DataDTO> temp_data1) {
        this.temp_data1 = temp_data1;
        this.lo_data = temp_data1;
        this.uiMode = uiMode;
    }

    /**
     * For the system, which recreates a shown sheet after rotation or a restored process. It keeps
     * no area list or listener, so onCreate closes such a sheet.
     */
    public AddressSelectorBottomSheet() {
        this(3, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    private OnBottomDialogClickListener listener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_address_selector, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();


        // The adapter is built and filled only once, so the level caches it fills survive later resumes.
        if (adapter == null) {
            adapter = new AddressAdapter(getContext());
            adapter.addData(lo_data);
        }

        RecyclerView categoryRecyclerView = view.findViewById(R.id.recyclerView1);
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        categoryRecyclerView.setAdapter(adapter);

        // ttv_1 is only assigned here, so onResume must run before any list item is tapped.
        ttv_1 = view.findViewById(R.id.tv_1);

        // Both buttons call the listener without a null check, so setOnDialogAlertClickListener
        // must be called before the user can tap.
        view.findViewById(R.id.btn_submit).setOnClickListener(v -> listener.onSubmitClick(AddressSelectorBottomSheet.this));
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> listener.onCancelClick(AddressSelectorBottomSheet.this));
    }

    public void upData(List<LocationResults.DataDTO> temp_data) {
        adapter.upData(temp_data);
    }

    /**
     * Puts the level-1 list back in the list view.
     */
    public void clearData() {
        adapter.upData(temp_data1);
    }


    public interface OnBottomDialogClickListener {
        /**
         * 确定按钮被点击了
         */
        void onSubmitClick(AddressSelectorBottomSheet dialog);

        void onCancelClick(AddressSelectorBottomSheet dialog);

        void onItemClick(AddressSelectorBottomSheet dialog, String message, long areaId, int level);
    }

    public void setOnDialogAlertClickListener(OnBottomDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    /**
     * 自带bean的recycle
     */
    class AddressAdapter extends SimpleRecAdapter<LocationResults.DataDTO, AddressAdapter.ViewHolder> {

        public AddressAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            // 不需要使用此方法
            return 0;
        }

        @Override
        public AddressAdapter.ViewHolder newViewHolder(View view) {
            // 不需要使用此方法
            return null;
        }

        @NonNull
        @Override
        public AddressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_item, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull AddressAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // The level tabs are looked up here because the click handler below needs ttv_2 and
            // ttv_3.
            LocationResults.DataDTO dataDTO = data.get(position);
            holder.textView.setText(dataDTO.getAreaName());

            ttv_2 = view.findViewById(R.id.tv_2);
            ttv_3 = view.findViewById(R.id.tv_3);

            holder.itemView.setOnClickListener(v -> {

                // The tab for the tapped level shows the area name in bold, and the other tabs go
                // normal. The tabs below it are hidden until their level is picked again, since
                // they belong to the earlier pick. Tapping a tab later shows that level's cached
                // list again. The level must be exactly "1", "2" or "3", or no tab changes.
                switch (dataDTO.getLevel()) {
                    case "1":
                        ttv_1.setText(dataDTO.getAreaName());
                        ttv_1.setTypeface(null, Typeface.BOLD);
                        ttv_2.setTypeface(null, Typeface.NORMAL);
                        ttv_3.setTypeface(null, Typeface.NORMAL);
                        ttv_2.setVisibility(View.GONE);
                        ttv_3.setVisibility(View.GONE);
                        view.findViewById(R.id.iv_23).setVisibility(View.GONE);
                        view.findViewById(R.id.iv_12).setVisibility(View.VISIBLE);
                        ttv_1.setOnClickListener(v1 -> upData(temp_data1));
                        break;
                    case "2":
                        view.findViewById(R.id.iv_12).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.iv_23).setVisibility(View.VISIBLE);
                        ttv_3.setVisibility(View.GONE);
                        ttv_2 = view.findViewById(R.id.tv_2);

                        ttv_2.setTypeface(null, Typeface.BOLD);

                        ttv_2.setOnClickListener(v12 -> upData(temp_data2));

                        ttv_2.setTypeface(null, Typeface.BOLD);
                        ttv_1.setTypeface(null, Typeface.NORMAL);
                        ttv_3.setTypeface(null, Typeface.NORMAL);
                        ttv_2.setVisibility(View.VISIBLE);
                        ttv_2.setText(dataDTO.getAreaName());
                        break;
                    case "3":
                        view.findViewById(R.id.iv_23).setVisibility(View.VISIBLE);
                        ttv_3 = view.findViewById(R.id.tv_3);

                        ttv_3.setTypeface(null, Typeface.BOLD);

                        ttv_1.setTypeface(null, Typeface.NORMAL);
                        ttv_2.setTypeface(null, Typeface.NORMAL);

                        ttv_3.setOnClickListener(v13 -> upData(temp_data3));

                        ttv_3.setVisibility(View.VISIBLE);
                        ttv_3.setText(dataDTO.getAreaName());
                        break;
                }

                // Every level reports its parsed area id; the listener fetches children only above
                // the last level. Level and area id must be numeric strings, or parsing throws
                // NumberFormatException.
                listener.onItemClick(AddressSelectorBottomSheet.this, dataDTO.getAreaName(), Long.parseLong(dataDTO.getAreaId()), Integer.parseInt(dataDTO.getLevel()));
            });
        }

        /**
         * The list is cached under the level of its first element, so the list must not be empty.
         * A list with any other level is shown but not cached.
         */
        public void upData(List<LocationResults.DataDTO> temp_data) {

            switch (temp_data.get(0).getLevel()) {
                case "1":
                    AddressSelectorBottomSheet.this.temp_data1 = temp_data;
                    break;
                case "2":
                    AddressSelectorBottomSheet.this.temp_data2 = temp_data;
                    break;
                case "3":
                    AddressSelectorBottomSheet.this.temp_data3 = temp_data;
                    break;
                default:
                    break;
            }

            data = temp_data;
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView textView;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_item);
            }
        }
    }
}
