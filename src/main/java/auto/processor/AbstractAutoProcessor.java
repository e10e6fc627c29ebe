/*
 * Base for annotation processors, each bound to one annotation name given by the subclass
 * constructor; deferredElements starts empty.
 */
package auto.processor;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.processing.AbstractProcessor;

abstract class AbstractAutoProcessor extends AbstractProcessor {

    private final String annotationName;
    private final List deferredElements = new ArrayList();

    AbstractAutoProcessor(String annotationName) {
        this.annotationName = annotationName;
    }

}
