/*
 * Starts a new drawing, either from an album picture through SelPictureActivity or on one of six
 * blank canvas choices. Each canvas button calls gotoDraw with its own number from 1 to 6.
 * gotoDraw sets DrawActivity's static kind and bili before starting that screen.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCreateCanvasBinding;

import gyjp.ocrat.sdre.R;

public class CreateCanvasActivity extends BaseAc<ActivityCreateCanvasBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_create_canvas;
    }

    @Override
    public void initView() {
        mDataBinding.ivCreateCanvasBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivCreateCanvasAlbum.setOnClickListener(this);
        mDataBinding.ivCreateCanvasKind1.setOnClickListener(this);
        mDataBinding.ivCreateCanvasKind2.setOnClickListener(this);
        mDataBinding.ivCreateCanvasKind3.setOnClickListener(this);
        mDataBinding.ivCreateCanvasKind4.setOnClickListener(this);
        mDataBinding.ivCreateCanvasKind5.setOnClickListener(this);
        mDataBinding.ivCreateCanvasKind6.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * The values reach DrawActivity through its static fields rather than the intent, so they must
     * be assigned before startActivity; from this screen kind is always 2.
     */
    private void gotoDraw(int bili) {
        DrawActivity.kind = 2;
        DrawActivity.bili = bili;
        startActivity(DrawActivity.class);
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // The album entry bypasses gotoDraw, so DrawActivity's static fields keep whatever
            // values they last held.
            case R.id.ivCreateCanvasAlbum:
                startActivity(SelPictureActivity.class);
                break;
            case R.id.ivCreateCanvasKind1:
                gotoDraw(1);
                break;
            case R.id.ivCreateCanvasKind2:
                gotoDraw(2);
                break;
            case R.id.ivCreateCanvasKind3:
                gotoDraw(3);
                break;
            case R.id.ivCreateCanvasKind4:
                gotoDraw(4);
                break;
            case R.id.ivCreateCanvasKind5:
                gotoDraw(5);
                break;
            case R.id.ivCreateCanvasKind6:
                gotoDraw(6);
                break;
        }
    }

}
