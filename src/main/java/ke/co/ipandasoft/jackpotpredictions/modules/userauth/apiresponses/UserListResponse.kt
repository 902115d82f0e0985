package ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses

/**
 * A top-level JSON array of users.
 */
class UserListResponse : ArrayList<CreateUserResponse>()
