package com.didi.sdk.business.core.msg.msgbox;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.core.msg.api.config.MsgViewHolder;
import com.didi.sdk.business.core.msg.api.config.MsgViewHolderFactory;
import com.didi.sdk.business.core.msg.api.model.HomeMsg;

import java.util.ArrayList;
import java.util.List;

import fj.MsgViewModel;
import gj.ParamsManager;
import gj.RequestParams;
import msgbox.MsgBoxViewHolderFactory;

/**
 * The message box page. It is opened with the id of the message to show, in the extra "idx", and
 * lists the box's first page as the message server answers it, one row a message.
 */
public class MsgBoxActivity extends FragmentActivity {

    public static final String EXTRA_MSG_ID = "idx";

    public String msgId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        msgId = getIntent().getStringExtra(EXTRA_MSG_ID);
        MsgViewModel model = new ViewModelProvider(this).get(MsgViewModel.class);
        MsgAdapter adapter = new MsgAdapter(model::updateMsgCount);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
        model.getHomeMsgList().observe(this, adapter::show);
        if (savedInstanceState == null) {
            model.setParams(new ParamsManager(), new RequestParams());
        }
    }

    /**
     * The rows that the message box's factory makes. A message names no kind of row, so each is a
     * text row.
     */
    static final class MsgAdapter extends RecyclerView.Adapter<MsgViewHolder> {

        private final MsgViewHolderFactory factory = new MsgBoxViewHolderFactory();
        private final MsgViewHolderFactory.CallBack callBack;
        private List<HomeMsg> msgs = new ArrayList<>();

        MsgAdapter(MsgViewHolderFactory.CallBack callBack) {
            this.callBack = callBack;
        }

        @SuppressLint("NotifyDataSetChanged")
        void show(List<HomeMsg> msgs) {
            this.msgs = msgs;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return msgs.size();
        }

        @NonNull
        @Override
        public MsgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return factory.createViewHolder(parent, viewType, callBack);
        }

        @Override
        public void onBindViewHolder(@NonNull MsgViewHolder holder, int position) {
            holder.bind(msgs.get(position));
        }
    }
}
