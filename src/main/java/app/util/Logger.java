package app.util;

public class Logger extends logging.Logger {
}
