package app.util;

import json.AdapterFactory;

public abstract class ModelTypeAdapterFactory implements AdapterFactory {
}
