package app.youtube;

import functions.ValueFactory;

import lambdas.LambdaBase;

import values.UnitValue;

public final class EmptyAction extends LambdaBase implements ValueFactory {
    /**
     * This is a stateless no-op returning UnitValue, so one shared instance serves every caller.
     */
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
