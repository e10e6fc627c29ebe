package app.logging;

public class Logger extends logging.Logger {
}
