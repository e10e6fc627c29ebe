/*
 * Consumes a result by passing its stored code to AlertDialogFragment.dispatchNeutral; the result
 * value itself is ignored.
 */
package app.dialog;

import com.annimon.stream.function.Consumer;

public final class ResultConsumer implements Consumer<Object> {
    public final int neutralButtonCode;

    public ResultConsumer(int neutralButtonCode) {
        this.neutralButtonCode = neutralButtonCode;
    }

    @Override
    public final void accept(Object result) {
        AlertDialogFragment.dispatchNeutral(this.neutralButtonCode, null);
    }
}
