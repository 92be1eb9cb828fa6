package ads

/** The diary-card screen arguments under the name the profile feed imports them by. */
typealias DiaryCardArgs = args.DiaryCardArgs
