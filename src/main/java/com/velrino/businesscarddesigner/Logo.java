package com.velrino.businesscarddesigner;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrino.businesscarddesigner.Adapter.Logo_Adapter;
import com.velrino.businesscarddesigner.Class.Logo_Class;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the bundled logos. A tap hands the logo's android.resource URI to the screen that opened
 * the dialog (the one whose flag is 1) and closes the dialog.
 */
public class Logo extends DialogFragment {

    int[] Logo_List = {R.drawable.logo_1, R.drawable.logo_2, R.drawable.logo_3,
            R.drawable.logo_4, R.drawable.logo_5, R.drawable.logo_6};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.logo_dialog, container, false);
        RecyclerView Logo_Recycler = (RecyclerView) view.findViewById(R.id.Logo_Recycler);
        Logo_Recycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        List<Logo_Class> logoList = new ArrayList<Logo_Class>();
        for (int i = 0; i < Logo_List.length; i++) {
            logoList.add(new Logo_Class(ContextCompat.getDrawable(getActivity(), Logo_List[i])));
        }
        Logo_Recycler.setAdapter(new Logo_Adapter(logoList, getActivity(), new MyInterface() {
            @Override
            public void onItemClick(int position) {
                // MediaStore.Images.Media.getBitmap opens this URI through the content resolver.
                String uri = "android.resource://" + getActivity().getPackageName() + "/" + Logo_List[position];
                if (User_Registration_activity.Add_Regitation_icon == 1) {
                    User_Registration_activity.logo_Uri = uri;
                    User_Registration_activity.Logo_Image.setImageResource(Logo_List[position]);
                } else if (User_Information.Add_User_Information == 1) {
                    User_Information.logo = uri;
                    User_Information.Company_logo_user.setImageResource(Logo_List[position]);
                    User_Information.Add_Logo_user.setVisibility(View.GONE);
                }
                dismiss();
            }
        }));
        return view;
    }

    /**
     * The flags only mark the screen the dialog is open for, so both are cleared on close; a
     * later pick then cannot go to a screen that opened the dialog before.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        User_Registration_activity.Add_Regitation_icon = 0;
        User_Information.Add_User_Information = 0;
    }
}
