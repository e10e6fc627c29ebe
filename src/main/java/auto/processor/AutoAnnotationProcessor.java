/*
 * Declares an annotation processor type that adds no members to AbstractProcessor.
 */
package auto.processor;

import javax.annotation.processing.AbstractProcessor;

public class AutoAnnotationProcessor extends AbstractProcessor {

}
