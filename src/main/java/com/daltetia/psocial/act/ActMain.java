/*
 * Activity that shows the act_main layout, looks up its container and five buttons, and makes
 * itself the click listener for each button. Each click is first passed through the cktm throttle
 * inherited from BaseAct, and only then compared against the button ids.
 */
package com.daltetia.psocial.act;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.daltetia.psocial.R;

public class ActMain extends BaseAct {
    public Button mButton_gerenziliao;
    public Button mButton_haoyou;
    public Button mButton_pengyouquan;
    public Button mButton_shejiao;
    public Button mButton_wode;
    public LinearLayout mLinearLayout;

    @Override
    protected void create(Bundle savedInstanceState) {
        // The layout must be set before initView, because findViewById searches it; otherwise the
        // lookups return null and setOnClickListener throws.
        setContentView(R.layout.act_main);
        initView();
        loaddata();
    }

    private void initView() {
        this.mLinearLayout = (LinearLayout) findViewById(R.id.mLinearLayout);
        this.mButton_shejiao = (Button) findViewById(R.id.mButton_shejiao);
        // Passing this works because BaseAct implements View.OnClickListener, so every button's
        // clicks reach onClick below.
        this.mButton_shejiao.setOnClickListener(this);
        this.mButton_pengyouquan = (Button) findViewById(R.id.mButton_pengyouquan);
        this.mButton_pengyouquan.setOnClickListener(this);
        this.mButton_gerenziliao = (Button) findViewById(R.id.mButton_gerenziliao);
        this.mButton_gerenziliao.setOnClickListener(this);
        this.mButton_haoyou = (Button) findViewById(R.id.mButton_haoyou);
        this.mButton_haoyou.setOnClickListener(this);
        this.mButton_wode = (Button) findViewById(R.id.mButton_wode);
        this.mButton_wode.setOnClickListener(this);
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        // A click on the same view id within 500 ms of its previous one is dropped here, before
        // any id is checked.
        if (!cktm(v.getId()))
            return;
        if (v.getId() == R.id.mButton_shejiao) {
        } else if (v.getId() == R.id.mButton_pengyouquan) {
        } else if (v.getId() == R.id.mButton_gerenziliao) {
        } else if (v.getId() == R.id.mButton_haoyou) {
        } else if (v.getId() == R.id.mButton_wode) {
        }
    }
}
