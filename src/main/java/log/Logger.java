package log;

public class Logger extends logging.Logger {
}
