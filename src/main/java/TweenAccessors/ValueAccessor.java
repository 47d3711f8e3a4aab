package TweenAccessors;

import aurelienribon.tweenengine.TweenAccessor;

/**
 * Lets the tween engine read and write a Value. It has one value, so the tween type is not read.
 */
public class ValueAccessor implements TweenAccessor<Value> {

    @Override
    public int getValues(Value target, int tweenType, float[] returnValues) {
        returnValues[0] = target.getValue();
        return 1;
    }

    @Override
    public void setValues(Value target, int tweenType, float[] newValues) {
        target.setValue(newValues[0]);
    }
}
