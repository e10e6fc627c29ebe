/*
 * Draws the curved path a transition follows between two points as a single cubic Bezier. The
 * three setters store an angle and cache the tangent of its half, and getPath reads only those
 * cached tangents to bound how far the curve's bend point may sit from the segment's midpoint. The
 * defaults give no minimum bend and a 70-degree maximum.
 */
package com.sysazo.transit.global.animation.motion;

import android.graphics.Path;
import android.transition.ArcMotion;

public class GravityArcMotion extends ArcMotion {
    /**
     * Tangent of half the default 70-degree maximum, so maximumTan agrees with maximumAngle before
     * any setter is called.
     */
    private static final float defaultMaximumTan = (float) Math.tan(Math.toRadians(35.0));
    private float minimumHorizontalAngle = 0.0f;
    private float minimumVerticalAngle = 0.0f;
    private float maximumAngle = 70.0f;
    /**
     * Zero tangents mean no minimum bend until the minimum-angle setters run.
     */
    private float horizontalTan = 0.0f;
    private float verticalTan = 0.0f;
    private float maximumTan = defaultMaximumTan;

    public GravityArcMotion() {
    }

    @Override
    public float getMaximumAngle() {
        return maximumAngle;
    }

    @Override
    public float getMinimumHorizontalAngle() {
        return minimumHorizontalAngle;
    }

    @Override
    public float getMinimumVerticalAngle() {
        return minimumVerticalAngle;
    }

    /**
     * Rejects angles outside 0 to 90, then returns the tangent of half the angle; 70 degrees gives
     * tan 35°, about 0.70.
     */
    private static float halfAngleTangent(float angle){
        if (angle < 0 || angle > 90){
            throw new IllegalArgumentException("Arc must be between 0 and 90 degrees");
        }
        return (float) Math.tan(Math.toRadians(angle / 2.0f));
    }

    @Override
    public Path getPath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);

        float controlX;
        float controlY;

        // Same height: the bend point sits above or below the midpoint by horizontalTan times half
        // the width, so with the default zero tangent the path is a straight line.
        if (startY == endY){
            float ex = (startX + endX) / 2;
            float ey = startY + horizontalTan * Math.abs(endX - startX) / 2;
            controlX = ex;
            controlY = ey;
        }else if (startX == endX){
            float ex = startX + verticalTan * Math.abs(endY - startY) / 2;
            float ey = (startY + endY) / 2;
            controlX = ex;
            controlY = ey;
        }else {
            float deltaX = endX - startX;
            float deltaY = endY - startY;
            float hypotenuseSquared = deltaX * deltaX + deltaY * deltaY;
            float midPointX = (startX + endX) / 2;
            float midPointY = (startY + endY) / 2;

            float ex;
            float ey;
            float quarterHypotenuseSquared = hypotenuseSquared * 0.25f;
            float distanceSquaredMinimum;

            // Otherwise the bend point starts on the perpendicular bisector, sharing one
            // coordinate with an endpoint; hypotenuseSquared / (2 * delta) is the offset along the
            // other axis that makes it equally far from both endpoints.
            if(Math.abs(deltaX) < Math.abs(deltaY)){
                float commonFactorY =  Math.abs(hypotenuseSquared / (2 * deltaY));
                if(deltaY > 0){
                    ey = startY + commonFactorY;
                    ex = startX;
                }else{
                    ey = endY + commonFactorY;
                    ex = endX;
                }
                distanceSquaredMinimum = quarterHypotenuseSquared * verticalTan * verticalTan;
            }else{
                float commonFactorX = Math.abs(hypotenuseSquared / (2 * deltaX));
                if(deltaY > 0 && deltaX > 0){
                    // From (0,0) to (4,2): hypotenuseSquared is 20 and commonFactorX is 2.5, so
                    // the point is (1.5, 2), which is 2.5 from each end.
                    ex = endX - commonFactorX;
                    ey = endY;
                }else if(deltaY < 0 && deltaX < 0){
                    ex = startX - commonFactorX;
                    ey = startY;
                }else if(deltaY > 0 && deltaX < 0){
                    ex = endX + commonFactorX;
                    ey = endY;
                }else{
                    ex = startX + commonFactorX;
                    ey = startY;
                }
                distanceSquaredMinimum = quarterHypotenuseSquared * horizontalTan * horizontalTan;
            }

            // In that example the midpoint is (2,1), this squared distance is 1.25 and the default
            // maximum is 5 times about 0.49, roughly 2.45, so no clamping happens.
            float distanceSquaredOfEndpoints = ((ex - midPointX) * (ex - midPointX)) + ((ey - midPointY) * (ey - midPointY));
            float distanceSquaredMaximum = quarterHypotenuseSquared * maximumTan * maximumTan;

            // Clamp the control point's distance from the midpoint between the minimum and maximum arc
            float multiplier = 0;
            if(distanceSquaredOfEndpoints < distanceSquaredMinimum){
                multiplier = distanceSquaredMinimum;
            }else if(distanceSquaredOfEndpoints > distanceSquaredMaximum){
                multiplier = distanceSquaredMaximum;
            }

            if(multiplier != 0){
                // Scales the offset from the midpoint so its squared length equals the bound it
                // crossed, keeping its direction.
                float ratio = (float) Math.sqrt(multiplier / distanceSquaredOfEndpoints);
                ex = midPointX + ratio * (ex - midPointX);
                ey = midPointY + ratio * (ey - midPointY);
            }
            controlX = ex;
            controlY = ey;
        }
        // The two inner control points lie halfway from each endpoint to the bend point; in the
        // example they are (0.75, 1) and (2.75, 2).
        path.cubicTo((startX + controlX) / 2, (startY + controlY) / 2,
                (controlX + endX) / 2, (controlY + endY) / 2, endX, endY);
        return path;
    }

    @Override
    public void setMaximumAngle(float maximumAngle) {
        this.maximumAngle = maximumAngle;
        // getPath reads the cached tangent rather than the angle, so angles take effect only when
        // changed through these setters.
        this.maximumTan = halfAngleTangent(maximumAngle);
    }

    @Override
    public void setMinimumHorizontalAngle(float minimumHorizontalAngle) {
        this.minimumHorizontalAngle = minimumHorizontalAngle;
        this.horizontalTan = halfAngleTangent(minimumHorizontalAngle);
    }

    @Override
    public void setMinimumVerticalAngle(float minimumVerticalAngle) {
        this.minimumVerticalAngle = minimumVerticalAngle;
        this.verticalTan = halfAngleTangent(minimumVerticalAngle);
    }
}
