/*
 * Shows a floating card for the goods item currently being explained and reports taps on the card.
 * setData fills it and makes it visible; in viewer mode (type 0) the price may be masked by a
 * bitwise identity check. In viewer mode a Handler cycles the card: visible for 15 s, hidden for
 * 10 s, then shown again. In host mode no timers run and the card stays until hidden. Call setType
 * before setData, because setData reads mType, and call destroyTimer when the card is no longer
 * used.
 */
package com.melsavo.live.uikit.goods;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.melsavo.live.HNLiveConfig;
import com.melsavo.live.R;
import com.melsavo.live.bean.HNGoodsBean;
import com.melsavo.live.util.HNImageUtil;
import com.melsavo.live.util.HNPriceUtil;

import java.util.Map;

/*带货商品卡片*/
public class ExplainGoodsCardView extends FrameLayout implements View.OnClickListener {
    private CardView mCardRoot;
    private ImageView mCardImg;//图片
    private TextView mCardTvName;//标题
    private ImageView mCardIvClose;//关闭图标
    private TextView mCardTvExplain;//讲解
    private TextView mCardTvPrice;//价格
    private TextView mCardTvXing;//价格不可见时显示***

    private HNGoodsBean mGoodsBean;
    /**
     * Decides both the price gating in setData and whether the show/hide timers run.
     */
    private int mType;//0-观看端，1-主播端

    private GoodsOnItemClickListener<HNGoodsBean> itemClickListener;

    //显示15秒后隐藏
    private static final int DELAYED=15*1000;
    //隐藏10秒后再显示
    private static final int DELAYED_HIDE=10*1000;

    public ExplainGoodsCardView(Context context) {
        this(context,null);
    }

    public ExplainGoodsCardView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * All constructors end here; the layout is inflated into this FrameLayout before the views are
     * looked up.
     */
    public ExplainGoodsCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.live_goods_explain_card, this);
        initViews();
    }

    private void initViews(){
        mCardImg=findViewById(R.id.card_img);

        mCardTvExplain=findViewById(R.id.card_tv_explain);
        mCardIvClose=findViewById(R.id.card_iv_close);
        mCardTvName=findViewById(R.id.card_tv_name);
        mCardTvPrice=findViewById(R.id.card_tv_price);
        mCardRoot=findViewById(R.id.card_root);
        mCardTvXing=findViewById(R.id.card_tv_xing);

        mCardIvClose.setOnClickListener(this);
        mCardRoot.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
       // Closing hides the card, and in viewer mode schedules it to reappear 10 s later.
       if(v.getId()==R.id.card_iv_close){
            setGone();
            startHideTimer();
        }else if(v.getId()==R.id.card_root){
           if(itemClickListener!=null){
               itemClickListener.onItemClick(mGoodsBean);
           }
       }

    }

    public void setItemClickListener(GoodsOnItemClickListener<HNGoodsBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A null bean is stored and the method returns without touching the views or the visibility.
     */
    public void setData(HNGoodsBean goodsBean){
        mGoodsBean=goodsBean;
        if(mGoodsBean==null){
            return;
        }
        HNImageUtil.load( getContext(),mCardImg, goodsBean.getThumbnail());
        mCardTvName.setText( goodsBean.getTitle());
        mCardTvXing.setText("");
        if(mType==0) {
            boolean show = true;
            Map<String, String> ext = goodsBean.getExt();
            if (ext != null) {
                String userTypeText = goodsBean.getExt().get("userType");
                if (userTypeText != null) {
                    // A userType that cannot be parsed stays 0, which leaves the price visible.
                    int userType = 0;
                    try {
                        userType = Integer.parseInt(userTypeText);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (userType != 0) {
                        // Example: userType 2 with identity 3 gives 2, so the price shows; with
                        // identity 1 it gives 0, so the price is replaced by " ***".
                        int i = userType & HNLiveConfig.getInstance().getMyIdentity();//实际身份和额外信息userType进行按位允许
                        if (i <= 0) {//观众端，不符合user，不允许看价格
                            show = false;
                        }
                    }
                }
            }

            if (!show) {//不显示价格，设置***
                mCardTvPrice.setText("");
                mCardTvXing.setText(" ***");
            }else{
                mCardTvPrice.setText(HNPriceUtil.formatPrice(goodsBean.getCurrentPrice()));
            }
        }else{
            mCardTvPrice.setText(HNPriceUtil.formatPrice(goodsBean.getCurrentPrice()));
        }

        setVisible();
    }

    public void setType(int type) { //0-观看端，1-主播端，非0不启动定时器
        mType = type;
    }

    /**
     * Hides the card only when the removed item has the same item id as the one displayed.
     */
    public void compareGoodsByDelete(HNGoodsBean goodsBean){
        if(goodsBean==null||mGoodsBean==null){
            return;
        }
        if(goodsBean.getItemId().equals(mGoodsBean.getItemId())){
            setGone();
        }
    }

    /**
     * In viewer mode, any pending reappear is cancelled and the 15 s display countdown restarts.
     */
    public void setVisible(){
        setVisibility(View.VISIBLE);
        if(mType==0) {
            stopHideTimer();
            startTimer();
        }
    }

    /**
     * Both pending messages are removed so a hidden card is not shown or hidden again by an old
     * timer.
     */
    public void setGone(){
        setVisibility(View.GONE);

        stopTimer();
        stopHideTimer();
    }

    private void startTimer(){
        if(handler!=null) {
            // Removing first keeps at most one pending display timeout.
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, DELAYED);
        }
    }

    private void stopTimer(){
        if(handler!=null) {
            handler.removeMessages(1);
        }
    }

    private void startHideTimer(){
        if(mType==0) {
            if (handler != null) {
                handler.removeMessages(2);
                handler.sendEmptyMessageDelayed(2, DELAYED_HIDE);
            }
        }
    }

    private void stopHideTimer(){
        if(handler!=null) {
            handler.removeMessages(2);
        }
    }

    private static final int WHAT_SHOW=1;
    private static final int WHAT_HIDE=2;

    /**
     * A display timeout (WHAT_SHOW) hides the card and schedules a reappear; a reappear
     * (WHAT_HIDE) calls setVisible, which starts the next display timeout, so the cycle repeats.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==WHAT_SHOW) {
                //显示时间到，隐藏并开启再显示定时器
                setGone();
                startHideTimer();
            }else if(msg.what==WHAT_HIDE){
                setVisible();
            }
        }
    };

    /**
     * Once the handler is null, every start and stop method skips its work, so timers cannot be
     * restarted after this call.
     */
    public void destroyTimer(){
        stopTimer();
        stopHideTimer();
        handler=null;
    }
}
