/*
 * Looks up one operation by id, with Transacter available to wrap the read in a transaction.
 */
package app.db.row;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface OperationDao extends Transacter {
   Query selectOperation(String operationId);
}
