/*
 * Moves animated points along a cubic Bezier curve from the animator's start value to its end
 * value, bent by two control points fixed at construction. Each evaluate call returns a newly
 * allocated PointF.
 */
package com.melsavo.live.widget.like;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {
    private final PointF controlPoint1;//贝塞尔曲线的控制点1
    private final PointF controlPoint2;//贝塞尔曲线的控制点2


    public BezierEvaluator(PointF controlPoint1,PointF controlPoint2){
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }
    /**
     * 三阶贝塞尔曲线的轨迹计算
     * @param stime  动画进度（时间百分比）
     * @param startValue   起点
     * @param endValue    终点
     * @return  轨迹点的坐标
     */
    @Override
    public PointF evaluate(float stime, PointF startValue, PointF endValue) {

        // The four weights are time³, 3·time²·stime, 3·time·stime² and stime³. At stime 0.5 they
        // are 0.125, 0.375, 0.375 and 0.125. At stime 0 the result equals startValue, and at stime
        // 1 it equals endValue.
        float time = 1 - stime;

        PointF point = new PointF();//存放轨迹

        //代入三阶贝塞尔的原始计算公式
        point.x = time * time * time * startValue.x
                + 3 * time * time * stime * controlPoint1.x
                + 3 * time * stime * stime * controlPoint2.x
                + stime * stime * stime * endValue.x;

        // Uses the same weights as x, so both axes follow one curve parameter.
        point.y = time * time * time * startValue.y
                + 3 * time * time * stime * controlPoint1.y
                + 3 * time * stime * stime * controlPoint2.y
                + stime * stime * stime * endValue.y;

        return point;
    }
}
