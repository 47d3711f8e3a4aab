package TweenAccessors;

/**
 * A float the renderer fades through the tween engine.
 */
public class Value {

    private float val = 1;

    public float getValue() {
        return val;
    }

    public void setValue(float newVal) {
        val = newVal;
    }
}
